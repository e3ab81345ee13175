/*
 * Turns data into images and back. resolveImage draws one grey RGB_565 pixel per byte of a
 * width-by-height grid. Both decodeImageWithRGB methods Base64-decode a compressed image and read
 * its red, green and blue bytes as UTF-8 text. The String variant walks pixels in row order and
 * returns the text directly. The callback variant works on a new thread and copies the raw pixel
 * buffer.
 */
package com.ls.lsros.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.ls.lsros.callback.CallBack;

import java.nio.ByteBuffer;

/**
 * 图片解析工具
 */
public class ImageUtils {

    /**
     * 解析
     * @param width
     * @param height
     * @param datas
     * @return
     * @throws Exception
     */
    public static Bitmap resolveImage(int width, int height, byte[] datas)
            throws Exception {
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            int len = datas.length;
            int pixels[] = new int[len];
            int color = 0;
            for(int i=0; i<len; i++) {
                int d = getUnsignedByte(datas[i]);
                // A byte of -1 (0xFF) is drawn as grey 89. Other bytes scale 0..100 onto 89..177,
                // so 50 gives 89 + 44 = 133.
                if(datas[i]==-1) {
                    color = Color.rgb(89, 89, 89);
                } else {
                    int p = 89 + (int)(88 * d / 100F);
                    color = Color.rgb(p, p, p);
                }
                pixels[i] = color;
            }
            // setPixels reads width*height entries, so data shorter than that throws and surfaces
            // only as the generic parse error.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch(Exception e) {
            e.printStackTrace();
            throw new Exception("数据解析错误");
        }
    }


    private static int getUnsignedByte(byte data){
        return data & 0xFF;
    }

    public static String decodeImageWithRGB(String message) throws Exception {
        // Decoding happens outside the try, so anything it throws escapes without the generic
        // message.
        byte[] datas = Base64.decode(message);
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
            byte[] ret = new byte[bitmap.getWidth() * bitmap.getHeight() * 3];
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int idx = 0;
            int srcColor = 0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    srcColor = bitmap.getPixel(x, y);

                    //行扫描顺序排布RGB
                    ret[idx] = (byte) Color.red(srcColor);
                    ret[idx + 1] = (byte) Color.green(srcColor);
                    ret[idx + 2] = (byte) Color.blue(srcColor);
                    idx += 3;
                }
            }
            // The pixels carry the UTF-8 text of a rosbridge message.
            return new String(ret, "UTF-8");
        } catch (Exception e) {
            throw new Exception("数据解析错误");
        }
    }


    public static void decodeImageWithRGB(final String message, final CallBack<String> callBack) {

        // callBack.call runs on the new thread, not the caller's. On any failure the callback is
        // never called and only a message is printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    callBack.call(new String(bitmap2RGB(message), "UTF-8"));
                } catch (Exception e) {
                    System.out.print("数据解析错误");
                }
            }
        }).start();
    }

    private static byte[] bitmap2RGB(String message) {
        byte[] datas = Base64.decode(message);
        Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
        //像素数据的字节数
        int bytes = bitmap.getByteCount();

        // The buffer is sized by getByteCount to hold every pixel as the bitmap stores it; the
        // copy below takes four bytes per pixel.
        ByteBuffer buffer = ByteBuffer.allocate(bytes);
        bitmap.copyPixelsToBuffer(buffer);

        //返回的缓冲区
        byte[] rgba = buffer.array();

        //去掉A通道
        byte[] pixels = new byte[(rgba.length / 4) * 3];

        // Keeps the first three of every four bytes, so 2 pixels (8 bytes) become 6 bytes.
        int count = rgba.length / 4;

        //Bitmap像素点的色彩通道排列顺序是RGBA
        for (int i = 0; i < count; i++) {

            pixels[i * 3] = rgba[i * 4];        //R
            pixels[i * 3 + 1] = rgba[i * 4 + 1];    //G
            pixels[i * 3 + 2] = rgba[i * 4 + 2];    //B

        }

        return pixels;

    } 

}
