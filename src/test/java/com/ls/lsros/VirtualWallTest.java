/*
 * Exercises virtual-wall storage on the RobotTest setup. Walls added through
 * RobotVirtualWallHelper and RobotFunctionHelper are read back as a list and by id, then one is
 * deleted. A separate test checks that an id of -1 yields null, and another writes a TWall
 * straight through WallDao. Helper results come back through an Answers object, which is passed in
 * as the callback and read with next().
 */
package com.ls.lsros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.Wall;
import com.ls.lsros.db.WallDao;
import com.ls.lsros.db.bean.TWall;
import com.ls.lsros.helper.RobotFunctionHelper;
import com.ls.lsros.helper.RobotVirtualWallHelper;
import com.ls.lsros.helper.RosSDKInitHelper;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class VirtualWallTest extends RobotTest {

    /**
     * Returns whatever the helper answers for this id; the tests below expect null for an id with
     * no wall.
     */
    private static Wall getWall(int id) throws InterruptedException {
        Answers<Wall> wall = new Answers<>();
        RobotVirtualWallHelper.getInstance().getWallById(id, wall);
        return wall.next();
    }

    @Test
    public void wallsRoundTripThroughBothHelpers() throws Exception {
        // The times before and stored bracket both add calls, so the door's create time can be
        // checked to fall between them.
        long before = System.currentTimeMillis();
        Answers<MapOperationResult> added = new Answers<>();
        RobotVirtualWallHelper.getInstance().addWall(new PointF(1, 2), new PointF(3, 4), "door", added);
        assertTrue(added.next().isSuccess());
        Wall window = new Wall();
        window.setStartPoint(new PointF(-1.5f, 0));
        window.setEndPoint(new PointF(-1.5f, 2));
        window.setAlisas("window's");
        RobotFunctionHelper.getInstance().addWalls(Collections.singletonList(window), added);
        assertTrue(added.next().isSuccess());
        long stored = System.currentTimeMillis();
        Thread.sleep(20);

        Answers<List<Wall>> all = new Answers<>();
        RobotFunctionHelper.getInstance().getAllWall(all);
        List<Wall> walls = all.next();
        // The list is expected newest first: the window, added second, is at index 0 and the door
        // is at index 1.
        assertEquals("window's", walls.get(0).getAlisas());
        Wall door = walls.get(1);
        assertEquals("door", door.getAlisas());
        assertEquals(new PointF(1, 2), door.getStartPoint());
        assertEquals(new PointF(3, 4), door.getEndPoint());
        assertTrue(door.getCreateTime() >= before && door.getCreateTime() <= stored);

        Wall byId = getWall(door.getWallId());
        assertEquals("door", byId.getAlisas());
        assertEquals(door.getCreateTime(), byId.getCreateTime());

        // Deletion takes no callback, so the loop polls the lookup every 20 ms for up to 5 s
        // before the final null check.
        RobotVirtualWallHelper.getInstance().deleteWallById(door.getWallId());
        long end = System.currentTimeMillis() + 5000;
        while (getWall(door.getWallId()) != null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNull(getWall(door.getWallId()));
        // The window must survive the door's deletion.
        assertEquals("window's", getWall(walls.get(0).getWallId()).getAlisas());
    }

    @Test
    public void missingWallIsNull() throws Exception {
        assertNull(getWall(-1));
    }

    @Test
    public void wallDaoKeepsTheMapId() {
        WallDao dao = new WallDao(RosSDKInitHelper.getContext());
        TWall wall = new TWall();
        wall.setMapId("floor 2");
        wall.setCreateTime(5);
        dao.insertWall(wall);
        // Expects the wall just inserted to be the first row returned.
        TWall stored = dao.getAllWalls().get(0);
        assertEquals("floor 2", stored.getMapId());
        assertEquals(5, stored.getCreateTime());
    }
}
