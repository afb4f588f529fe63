/*
 * Copies every asset file in the current lesson's folder into a folder of the same name under the
 * app's external Downloads directory. It then shows the file count and destination, or the error
 * message, in a plain text view.
 */
package com.ixnono.draw.animals;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        setContentView(text);
        File folder = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Main.lessonName);
        // The result of mkdirs is not checked; if the folder cannot be made, the first
        // FileOutputStream throws and the failure text is shown instead.
        folder.mkdirs();
        try {
            String[] files = getAssets().list(Main.lessonName);
            for (String file : files) {
                // Both streams close after each file, even when the copy throws.
                try (InputStream in = getAssets().open(Main.lessonName + "/" + file);
                     OutputStream out = new FileOutputStream(new File(folder, file))) {
                    Main.copyFile(in, out);
                }
            }
            text.setText("Saved " + files.length + " files to " + folder);
        } catch (IOException e) {
            text.setText("Download failed: " + e.getMessage());
        }
    }
}
