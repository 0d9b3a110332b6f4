// Stand-in for Google Mobile Vision's TextRecognizer: tesseract (tess4j, with Debian's English
// data) reads the frame's pixels; each paragraph it finds is one TextBlock.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.awt.image.BufferedImage;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

public class TextRecognizer {
    private final Tesseract tesseract = new Tesseract();

    TextRecognizer() {
        tesseract.setDatapath("/usr/share/tesseract-ocr/5/tessdata");
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap bitmap = frame.getBitmap();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        SparseArray<TextBlock> blocks = new SparseArray<>();
        try {
            // Unlike Mobile Vision, blocks are tesseract's text split at blank lines, and an OCR
            // failure gives an empty array.
            for (String paragraph : tesseract.doOCR(image).split("\\n\\s*\\n"))
                if (!paragraph.trim().isEmpty()) blocks.append(blocks.size(), new TextBlock(paragraph.trim()));
        } catch (TesseractException e) {
            Log.e("TextRecognizer", "OCR failed", e);
        }
        return blocks;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
