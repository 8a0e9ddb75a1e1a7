package com.zenmetro.magicworkep.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as bitmaps, encoded with ZXing.
 */
public class QRCodeUtil {

    /**
     * A black-on-white QR code of content, width by height pixels, with a one-module quiet zone.
     * A logo, when given, is drawn in the middle at a fifth of the width; the high error
     * correction level keeps the code readable under it. Null when content is empty, a size is
     * not positive, or the content is too long for a QR code.
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            int logoW = width / 5;
            int logoH = logoW * logo.getHeight() / logo.getWidth();
            int left = (width - logoW) / 2;
            int top = (height - logoH) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoW, top + logoH), null);
        }
        return bitmap;
    }
}
