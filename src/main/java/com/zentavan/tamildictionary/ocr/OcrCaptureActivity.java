/*
 * Opens the camera once, then runs Google Play services' text recognizer on the returned photo. It
 * shows the recognised text blocks, one per line, in a single TextView that fills the screen and
 * first holds a hint.
 */
package com.zentavan.tamildictionary.ocr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.zentavan.tamildictionary.R;

public class OcrCaptureActivity extends AppCompatActivity {

    static final int REQUEST_CAPTURE = 1;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultText = new TextView(this);
        resultText.setText(R.string.ocr_hint);
        setContentView(resultText);
        // Launches the camera only on first creation. After a rotation or a restore, the pending
        // result is still delivered to onActivityResult, so launching again would open a second
        // camera.
        if (savedInstanceState == null)
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code or a missing data intent leaves the hint text as it was.
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || data == null)
            return;
        // With no output file given in the request, the camera app returns a small thumbnail
        // Bitmap under the data extra.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        TextRecognizer recognizer = new TextRecognizer.Builder(this).build();
        SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(photo).build());
        StringBuilder text = new StringBuilder();
        // Each block is followed by a newline. For example, blocks "Hello" and "Tamil words" build
        // "Hello\nTamil words\n", and trim below removes the final newline.
        for (int n = 0; n < blocks.size(); n++)
            text.append(blocks.valueAt(n).getValue()).append('\n');
        // An empty builder means no blocks were found, and the ocr_none text is shown instead.
        resultText.setText(text.length() > 0 ? text.toString().trim() : getString(R.string.ocr_none));
    }
}
