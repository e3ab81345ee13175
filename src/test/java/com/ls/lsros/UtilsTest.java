/*
 * Checks the SDK's conversion utilities without a robot: world and pixel coordinates, occupancy
 * grids turned into grey bitmaps, text packed into a PNG, and quaternion and Euler angle
 * conversions. Robolectric supplies Bitmap, Color and Base64.
 */
package com.ls.lsros;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.ls.lsros.data.bean.EulerAngle;
import com.ls.lsros.data.bean.Orientation;
import com.ls.lsros.util.CoordinatesUtils;
import com.ls.lsros.util.ImageUtils;
import com.ls.lsros.util.QEUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void worldAndPixelCoordinates() {
        // World (1, 1) with origin (0, 0) and resolution 0.05 is column 1 / 0.05 = 20 and row 100
        // - 20 = 80, since rows count down from the top.
        assertArrayEquals(new double[]{20, 80}, CoordinatesUtils.world2Pix(1, 1, 0, 0, 100, 100, 0.05), 1e-9);
        // Converting back, each pixel gives its cell centre: 20 × 0.05 + 0.025 = 1.025.
        assertArrayEquals(new double[]{1.025, 1.025}, CoordinatesUtils.pix2World(20, 80, 0, 0, 100, 100, 0.05), 1e-9);
        // The map spans 100 × 0.05 = 5, so x = 5 is outside; x = 0 counts as inside but y = 0 does
        // not.
        assertTrue(CoordinatesUtils.isPointInRect(0, 0.05, 0, 0, 100, 100, 0.05));
        assertFalse(CoordinatesUtils.isPointInRect(5, 1, 0, 0, 100, 100, 0.05));
        assertFalse(CoordinatesUtils.isPointInRect(1, 0, 0, 0, 100, 100, 0.05));
        assertFalse(CoordinatesUtils.isPointInRect(-0.01, 1, 0, 0, 100, 100, 0.05));
    }

    @Test
    public void occupancyBecomesGray() throws Exception {
        // Values -1 and 0 share one grey near 89 and 100 gives near 177, within 4 for colour
        // rounding.
        Bitmap bitmap = ImageUtils.resolveImage(3, 1, new byte[]{-1, 0, 100});
        assertEquals(Color.red(bitmap.getPixel(0, 0)), Color.red(bitmap.getPixel(1, 0)));
        assertTrue(Math.abs(Color.red(bitmap.getPixel(0, 0)) - 89) <= 4);
        assertTrue(Math.abs(Color.red(bitmap.getPixel(2, 0)) - 177) <= 4);
        try {
            // A 3 × 2 grid needs six bytes, so three raise an exception with a fixed message.
            ImageUtils.resolveImage(3, 2, new byte[]{0, 0, 0});
            fail();
        } catch (Exception e) {
            assertEquals("数据解析错误", e.getMessage());
        }
    }

    @Test
    public void pngCompressedTextIsDecoded() throws Exception {
        String text = "{\"op\":\"\u4e2d\"}";
        // The text is 9 ASCII bytes plus one 3-byte UTF-8 character, 12 bytes in all, so it fills
        // exactly 4 pixels.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        Bitmap image = Bitmap.createBitmap(bytes.length / 3, 1, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < bytes.length / 3; i++) {
            // Three consecutive bytes become one pixel's R, G and B; & 0xFF turns negative bytes
            // into 0–255.
            image.setPixel(i, 0, Color.rgb(bytes[3 * i] & 0xFF, bytes[3 * i + 1] & 0xFF, bytes[3 * i + 2] & 0xFF));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so every byte survives the round trip.
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        String encoded = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);

        assertEquals(text, ImageUtils.decodeImageWithRGB(encoded));
    }

    @Test
    public void quaternionAndEulerAnglesRoundTrip() {
        // The getters below show the argument order roll, pitch, yaw; the quaternion must have
        // unit length.
        Orientation q = QEUtils.eulerAngle2Quaternion(new EulerAngle(0.3, -0.2, 2.5));
        assertEquals(1, q.getX() * q.getX() + q.getY() * q.getY() + q.getZ() * q.getZ() + q.getW() * q.getW(), 1e-12);
        EulerAngle back = QEUtils.quaternion2EulerAngle(q);
        assertEquals(0.3, back.getRoll(), 1e-9);
        assertEquals(-0.2, back.getPitch(), 1e-9);
        assertEquals(2.5, back.getYaw(), 1e-9);
        // The one-argument angle is yaw only, and π/2 gives z = w = √0.5.
        Orientation yawOnly = QEUtils.eulerAngle2Quaternion(new EulerAngle(Math.PI / 2));
        assertEquals(Math.sqrt(0.5), yawOnly.getZ(), 1e-12);
        assertEquals(Math.sqrt(0.5), yawOnly.getW(), 1e-12);
    }
}
