package com.ls.lsros;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.provide.bean.Wall;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.helper.RobotVirtualWallHelper;
import com.ls.lsros.helper.RosSDKInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VirtualWallTest {

    @Test
    public void addedWallIsListed() throws Exception {
        RosSDKInitHelper.init(RuntimeEnvironment.getApplication());
        ROSConnectHelper.getInstance().connect("127.0.0.1", 1);
        final BlockingQueue<Object> results = new ArrayBlockingQueue<>(4);
        RobotVirtualWallHelper.getInstance().addWall(new PointF(1, 2), new PointF(3, 4), "door",
                new CallBack<com.ls.lsros.data.provide.bean.MapOperationResult>() {
                    @Override
                    public void call(com.ls.lsros.data.provide.bean.MapOperationResult result) {
                        results.add(result);
                    }
                });
        results.poll(5, TimeUnit.SECONDS);
        RobotVirtualWallHelper.getInstance().getAllWall(new CallBack<List<Wall>>() {
            @Override
            public void call(List<Wall> walls) {
                results.add(walls);
            }
        });
        List<Wall> walls = (List<Wall>) results.poll(5, TimeUnit.SECONDS);
        assertEquals(1, walls.size());
        assertEquals("door", walls.get(0).getAlisas());
        assertEquals(3f, walls.get(0).getEndPoint().x, 0f);
    }
}
