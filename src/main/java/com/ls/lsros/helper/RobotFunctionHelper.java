package com.ls.lsros.helper;

import android.graphics.PointF;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.callback.OperationCallBack;
import com.ls.lsros.data.bean.Server;
import com.ls.lsros.data.provide.RobotFunctionService;
import com.ls.lsros.data.provide.bean.ChargeResult;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.Wall;
import com.ls.lsros.data.provide.impl.RobotFunctionServiceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器人智能扩展功能接口.
 * <p>
 * 获取充电状态 - 获取机器人当前是否在充电中
 * <p>
 * 回充 - 发起自动前往充电桩指令
 * <p>
 * 添加障碍墙 - 根据起点和终点的位置信息生成障碍墙
 * <p>
 * 下载地图图片 - 从服务器上下载地图并保存
 * <p>
 * 应用障碍墙 - 将障碍墙数据上传到服务器进行合成
 */
public class RobotFunctionHelper {

    private static RobotFunctionHelper singleton;

    private RobotFunctionService robotFunctionService;

    private RobotFunctionHelper() {
        robotFunctionService = new RobotFunctionServiceImpl();
    }

    public static RobotFunctionHelper getInstance() {

        // The enum holder creates the instance once, when it is first used, and class loading
        // keeps that thread-safe.
        return Singleton.INSTANCE.getInstance();
    }

    private enum Singleton {

        INSTANCE;

        private RobotFunctionHelper singleton;

        //JVM会保证此方法绝对只调用一次
        Singleton() {
            singleton = new RobotFunctionHelper();
        }

        public RobotFunctionHelper getInstance() {
            return singleton;
        }
    }

    /**
     * 新增虚拟墙.
     * 根据起止结点的位置生成虚拟墙，这个操作在内存中
     *
     * @param startPointF 起始点位置
     * @param endPointF   终点位置
     * @param alias       别名
     * @param callback    回调
     */
    @Deprecated
    public void addWall(PointF startPointF, PointF endPointF, String alias, final CallBack<MapOperationResult>
            callback) {
        List<Wall> walls = new ArrayList<>();
        Wall wall = new Wall();
        wall.setStartPoint(startPointF);
        wall.setEndPoint(endPointF);
        wall.setAlisas(alias);
        walls.add(wall);
        robotFunctionService.addWalls(walls, callback);
    }

    /**
     * 新增虚拟墙.
     * 根据起止结点的位置生成虚拟墙，这个操作在内存中
     *
     * @param wall     虚拟墙
     * @param callback 回调
     */
    @Deprecated
    public void addWall(Wall wall, final CallBack<MapOperationResult> callback) {
        List<Wall> walls = new ArrayList<>();
        walls.add(wall);
        robotFunctionService.addWalls(walls, callback);
    }

    /**
     * 新增虚拟墙列表. 示例：{A(0,0), B(10,0), C(10,3), D(0,3)} 生成AB、BC、CD三个虚拟墙
     *
     * @param wallList 虚拟墙列表[A,B,C,D]
     * @param callback 回调
     */
    @Deprecated
    public void addWalls(List<Wall> wallList, final CallBack<MapOperationResult> callback) {
        robotFunctionService.addWalls(wallList, callback);
    }

    /**
     * 根据ID查询虚拟墙.
     *
     * @param wallId 虚拟墙id
     * @param callBack 回调
     */
    @Deprecated
    public void getWallById(int wallId, CallBack<Wall> callBack) {
        robotFunctionService.getWallById(wallId, callBack);
    }

    /**
     * 查询所有虚拟墙.
     *
     * @param callBack 回调
     */
    @Deprecated
    public void getAllWall(CallBack<List<Wall>> callBack) {
        robotFunctionService.getAllWall(callBack);
    }

    /**
     * 根据ID删除虚拟墙.
     *
     * @param wallId 虚拟墙id
     */
    @Deprecated
    public void deleteWallById(int wallId) {
        robotFunctionService.deleteWallById(wallId);
    }

    /**
     * 删除所有虚拟墙.
     */
    @Deprecated
    public void deleteAllWall() {
        robotFunctionService.deleteAllWall();
    }

    /**
     * 将虚拟墙和现有的地图进行合成并保存上传
     *
     * @param imagePath  地图路径，为服务器的绝对路径
     * @param savePath   保存路径，为服务器的绝对路径
     * @param options    服务器配置
     * @param callBack   回调
     */
    @Deprecated
    public void applyWall(String imagePath, String savePath, Server.Options options, OperationCallBack callBack) {
        robotFunctionService.applyWall(imagePath, savePath, options, callBack);
    }

    /**
     * 下载地图图片
     *
     * @param serverImagePath 服务器地图图片路径
     * @param savePath 本地保存路径
     * @param options 服务器参数
     * @param callBack 回调，当下载完成或出错时才回调
     */
    @Deprecated
    public void downloadMap(String serverImagePath, String savePath, Server.Options options,
                            OperationCallBack<String> callBack) {
        robotFunctionService.downloadMap(serverImagePath, savePath, options, callBack);
    }

    /**
     * Only sends the recharge command; the outcome is read through getRechargeResult.
     */
    public void startRecharge() {
        robotFunctionService.startRecharge();
    }

    /**
     * 回充.
     *
     * @param throttleRate 频率
     * @param callBack 回调，当收到回复时回调
     */
    public void getRechargeResult(int throttleRate, CallBack<ChargeResult> callBack) {
        robotFunctionService.getRechargeResult(throttleRate, callBack);
    }

    public void stopGetRechargeStatus() {
        robotFunctionService.stopGetRechargeStatus();
    }
}
