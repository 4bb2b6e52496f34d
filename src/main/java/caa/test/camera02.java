/*
 * Launches the camera to save a photo to a fixed external-storage file; on success it adds that
 * photo to the media store and returns the file path to the starting activity.
 */
package caa.test;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

public class camera02 extends Activity{
    String SD_CARD_TEMP_DIR;

 

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cm);
        // Set once here and read again in onActivityResult, so the camera writes the same file
        // that is later inserted.
        SD_CARD_TEMP_DIR=Environment.getExternalStorageDirectory() + File.separator + "tmpPhoto.jpg";
        Intent takePictureFromCameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE); // Camera
        takePictureFromCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(SD_CARD_TEMP_DIR))); // Put URI
        startActivityForResult(takePictureFromCameraIntent, 10);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		
		// Any result other than RESULT_OK skips to the final finish, leaving the caller with the
		// default canceled result; the request code is not checked.
		if (resultCode == RESULT_OK) try	{
			 File f = new File(SD_CARD_TEMP_DIR);
			 	try {
					// Add the captured photo to the media store
					String imgUrl = MediaStore.Images.Media
							.insertImage(
									this.getContentResolver(),
									f.getAbsolutePath(), null, null);
					Uri img1Uri = Uri.parse(imgUrl);
					Intent i =new Intent();
					Bundle b=new Bundle();
					// The caller gets the plain file path, not the media-store URI.
					b.putString("path", SD_CARD_TEMP_DIR);
					i.putExtras(b);
					// The caller reads the file path from the "path" extra.
					this.setResult(RESULT_OK,i);
					this.finish();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
		}catch(Exception e){
			System.out.println(e.getMessage());
		}
		this.finish();
		
		
	}
}
