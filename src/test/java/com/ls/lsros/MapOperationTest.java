/*
 * Runs the map helper against the robot that RobotTest connects before each test. It checks both
 * the answer each call hands to its Answers collector and the JSON ops the robot then received,
 * which received() gathers. Control-service commands differ by args.cmd and by whether args
 * carries a str path: start 1, end 2, pause 3, restore 4, save 2 with a path, import 4.
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.google.gson.JsonObject;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.provide.bean.ImageInfo;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.helper.RobotMapOperationHelper;
import com.ls.lsros.helper.RobotNavigationHelper;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class MapOperationTest extends RobotTest {
    private static final String CONTROL = "/lsserver_control";

    private static RobotMapOperationHelper helper() {
        return RobotMapOperationHelper.getInstance();
    }

    /**
     * Step tells how far a chained call got. It is 0 here for single operations, while endMap with
     * saving gives 2 when save and end both succeed, 1 when the save fails at the robot and -1
     * when the path is refused before anything is sent.
     */
    private static void assertResult(MapOperationResult result, boolean success, int code, int step) {
        assertEquals(success, result.isSuccess());
        assertEquals(code, result.getResult());
        assertEquals(step, result.getStep());
    }

    private static int cmd(JsonObject call) {
        return call.getAsJsonObject("args").get("cmd").getAsInt();
    }

    @Test
    public void buildsPausesRestoresAndEndsAMap() throws Exception {
        Answers<MapOperationResult> answers = new Answers<>();
        helper().startMap(answers);
        assertResult(answers.next(), true, 0, 0);
        helper().pauseMap(answers);
        assertResult(answers.next(), true, 0, 0);
        helper().restoreMap(answers);
        assertResult(answers.next(), true, 0, 0);
        helper().endMap(false, null, answers);
        assertResult(answers.next(), true, 0, 0);
        List<JsonObject> calls = received(CONTROL, 4);
        assertEquals(1, cmd(calls.get(0)));
        assertEquals(3, cmd(calls.get(1)));
        assertEquals(4, cmd(calls.get(2)));
        // No str here tells restore apart from import, which shares code 4.
        assertFalse(calls.get(2).getAsJsonObject("args").has("str"));
        assertEquals(2, cmd(calls.get(3)));
    }

    @Test
    public void endMapSavesThenEndsAndTheSavedMapImports() throws Exception {
        File saved = File.createTempFile("map", ".json");
        Answers<MapOperationResult> answers = new Answers<>();
        // With saving on, endMap sends the save and then the end; step 2 means both were answered.
        helper().endMap(true, saved.getPath(), answers);
        assertResult(answers.next(), true, 0, 2);
        List<JsonObject> calls = received(CONTROL, 2);
        assertEquals(2, cmd(calls.get(0)));
        assertEquals(saved.getPath(), calls.get(0).getAsJsonObject("args").get("str").getAsString());
        assertEquals(2, cmd(calls.get(1)));
        assertFalse(calls.get(1).getAsJsonObject("args").has("str"));
        // 400 × 300 = 120000 is the cell count of the live grid, so the saved file must be larger
        // than one byte per cell.
        assertTrue(saved.length() > 400 * 300);

        helper().importMap(saved.getPath(), answers);
        assertResult(answers.next(), true, 0, 0);
        // A missing file fails with code 1 at step 0, yet the fourth control op is still an
        // import, so the path was sent to the robot.
        helper().importMap(saved.getPath() + ".missing", answers);
        assertResult(answers.next(), false, 1, 0);
        assertEquals(4, cmd(received(CONTROL, 4).get(3)));
    }

    /**
     * An empty path is refused with code 400 before anything is sent (step -1 from endMap, 0 from
     * saveMap). A path the robot cannot write fails with code 1 at step 1, and the end command is
     * then never sent.
     */
    @Test
    public void emptyOrUnwritablePathsStopTheSaveChain() throws Exception {
        Answers<MapOperationResult> answers = new Answers<>();
        helper().endMap(true, "", answers);
        assertResult(answers.next(), false, 400, -1);
        helper().saveMap("", answers);
        assertResult(answers.next(), false, 400, 0);
        helper().endMap(true, "/no/such/dir/map.json", answers);
        assertResult(answers.next(), false, 1, 1);
        File saved = File.createTempFile("map", ".json");
        helper().saveMap(saved.getPath(), answers);
        assertResult(answers.next(), true, 0, 0);
        // Only the failed save and the last save reached the robot; nothing ended the map.
        List<JsonObject> calls = received(CONTROL, 2);
        // received() waits for at least two, so this size check shows that no third op had
        // arrived.
        assertEquals(2, calls.size());
        assertEquals("/no/such/dir/map.json", calls.get(0).getAsJsonObject("args").get("str").getAsString());
        assertEquals(2, cmd(calls.get(1)));
    }

    /**
     * The origin is minus half the map's extent, 400 × 0.05 / 2 = 10 and 300 × 0.05 / 2 = 7.5, so
     * the grid is centred on the world origin.
     */
    @Test
    public void readsTheLiveMapFromFragments() throws Exception {
        Answers<ImageInfo> answers = new Answers<>();
        helper().getMap(answers);
        ImageInfo map = answers.next();
        helper().stopGetMap();
        assertEquals(400, map.getWidth());
        assertEquals(300, map.getHeight());
        assertEquals(-10.0, map.getOriginX(), 1e-9);
        assertEquals(-7.5, map.getOriginY(), 1e-9);
        assertEquals(0.05f, map.getResolution(), 1e-6f);
        assertEquals(400, map.getBitmap().getWidth());
        assertEquals(300, map.getBitmap().getHeight());
        // By the grey levels in UtilsTest, red above 170 is a cell of 100 and red below 100 a cell
        // of 0 or -1.
        assertTrue(Color.red(map.getBitmap().getPixel(0, 0)) > 170);
        assertTrue(Color.red(map.getBitmap().getPixel(200, 150)) < 100);
        List<JsonObject> ops = received("/map", 2);
        assertEquals(200000, ops.get(0).get("fragment_size").getAsInt());
        assertEquals("unsubscribe", ops.get(1).get("op").getAsString());
    }

    /**
     * Data row 0 is all 100 and row 1 is [0, -1, 0]. getMap then returns the imported grid with
     * row 0 on bitmap row 1, so pixel (0, 1) is light while (0, 0) and (1, 0) are dark.
     */
    @Test
    public void theMapIsFlippedSoItsFirstRowIsAtTheBottom() throws Exception {
        File grid = File.createTempFile("grid", ".json");
        Files.write(grid.toPath(), ("{\"info\":{\"resolution\":0.1,\"width\":3,\"height\":2,"
                + "\"origin\":{\"position\":{\"x\":1,\"y\":2}}},\"data\":[100,100,100,0,-1,0]}")
                .getBytes(StandardCharsets.UTF_8));
        Answers<MapOperationResult> imported = new Answers<>();
        helper().importMap(grid.getPath(), imported);
        assertTrue(imported.next().isSuccess());
        Answers<ImageInfo> answers = new Answers<>();
        helper().getMap(answers);
        ImageInfo map = answers.next();
        helper().stopGetMap();
        assertEquals(3, map.getWidth());
        assertTrue(Color.red(map.getBitmap().getPixel(0, 1)) > 170);
        assertTrue(Color.red(map.getBitmap().getPixel(0, 0)) < 100);
        assertTrue(Color.red(map.getBitmap().getPixel(1, 0)) < 100);
    }

    /**
     * Scan points come back in world coordinates, 36 of them, each at distance 1 from the pose (2,
     * 1) set first.
     */
    @Test
    public void laserPointsCircleThePoseAtTheThrottleFloor() throws Exception {
        RobotNavigationHelper.getInstance().setInitPose(2, 1, 0);
        Answers<List<Position>> answers = new Answers<>();
        helper().getRadarInfo(20, answers);
        List<Position> points = answers.next();
        helper().stopGetRadarInfo();
        assertEquals(36, points.size());
        for (Position point : points) {
            assertEquals(1.0, Math.hypot(point.getX() - 2, point.getY() - 1), 1e-6);
        }
        List<JsonObject> ops = received("/lsscan", 2);
        // An interval of 20 was asked for, but the subscribe carries 100, the floor named in the
        // test.
        assertEquals(100, ops.get(0).get("throttle_rate").getAsInt());
        assertEquals("unsubscribe", ops.get(1).get("op").getAsString());
        assertEquals("lsrobot/LSPoints", ops.get(1).get("type").getAsString());
    }
}
