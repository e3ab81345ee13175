/*
 * Deprecated facade for virtual wall operations. One instance, built once by an enum holder, owns
 * a RobotFunctionServiceImpl and passes each wall call straight to it. Both single-wall adds wrap
 * the wall in a new one-element list, so every add reaches the service through addWalls. Results
 * come back only through the passed callbacks, and the two delete calls take none.
 */
package com.ls.lsros.helper;

import android.graphics.PointF;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.callback.OperationCallBack;
import com.ls.lsros.data.bean.Server;
import com.ls.lsros.data.provide.RobotFunctionService;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.Wall;
import com.ls.lsros.data.provide.impl.RobotFunctionServiceImpl;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RobotVirtualWallHelper {

    private RobotFunctionService robotFunctionService;
    private static RobotVirtualWallHelper singleton;


    private RobotVirtualWallHelper(){
        this.robotFunctionService = new RobotFunctionServiceImpl();
    }

    public static RobotVirtualWallHelper getInstance() {
      return Singleton.INSTANCE.getInstance();
    }

    /**
     * Enum holder: the JVM creates INSTANCE, and with it the helper, once on first use of
     * Singleton, so getInstance needs no locking.
     */
    private enum Singleton{
        INSTANCE;
        private RobotVirtualWallHelper singleton;

        Singleton() {
            singleton = new RobotVirtualWallHelper();
        }

        public RobotVirtualWallHelper getInstance() {
            return singleton;
        }

    }

    /**
     * Builds one Wall from the two points and the alias, which goes through setAlisas as spelled,
     * then sends it as a one-element list.
     */
    public void addWall(PointF startPoint, PointF endPoint, String alias,CallBack<MapOperationResult> callback){
        List<Wall> walls = new ArrayList<>();
        Wall wall = new Wall();
        wall.setStartPoint(startPoint);
        wall.setEndPoint(endPoint);
        wall.setAlisas(alias);
        walls.add(wall);
        this.robotFunctionService.addWalls(walls,callback);
    }

    public void addWall(Wall wall,CallBack<MapOperationResult> callback){
        List<Wall> walls = new ArrayList<>();
        walls.add(wall);
        this.robotFunctionService.addWalls(walls,callback);
    }

    public void addWalls(List<Wall> wallList,CallBack<MapOperationResult> callback){
        this.robotFunctionService.addWalls(wallList,callback);
    }

    public void getWallById(int wallId,CallBack<Wall> callback){
        this.robotFunctionService.getWallById(wallId,callback);
    }

    public void getAllWall(CallBack<List<Wall>> callback){
        this.robotFunctionService.getAllWall(callback);
    }

    public void deleteWallById(int wallId){
        this.robotFunctionService.deleteWallById(wallId);
    }

    public void deleteAllWall(){
        this.robotFunctionService.deleteAllWall();
    }

    /**
     * Passes the image and save paths and the options through unchanged; completion is reported
     * only through the OperationCallBack.
     */
    public void applyWall(String imagePath,String savePath,Server.Options options, OperationCallBack callBack){
        this.robotFunctionService.applyWall(imagePath,savePath,options,callBack);
    }
}
