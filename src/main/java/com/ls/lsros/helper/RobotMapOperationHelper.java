package com.ls.lsros.helper;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.provide.MapOperationService;
import com.ls.lsros.data.provide.bean.ImageInfo;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.impl.MapOperationServiceImpl;

import java.util.List;

/**
 * 机器人地图操作相关接口.
 * <p>
 * 开始建图 - 给服务器发送开始建图命令
 * <p>
 * 获取地图路径 - 开始/结束/暂停/恢复 建图指令均可以从回调里得到当前地图的图片路径，为服务器上的绝对路径
 * <p>
 * 结束建图 - 给机器人发送结束巡线命令
 * <p>
 * 暂停建图 - 给机器人发送暂停巡线命令
 * <p>
 * 恢复建图 - 给机器人发送恢复巡线命令
 * <p>
 * 上传地图
 * <p>
 * 获取地图信息 - 不断获取地图图片、原点等信息,以流的形式返回
 */
public class RobotMapOperationHelper {

    private static RobotMapOperationHelper singleton;

    /**
     * All map operations share this one service, so each stop call ends the stream started by its
     * get call.
     */
    private MapOperationService mapOperationService;

    private RobotMapOperationHelper() {
        mapOperationService = new MapOperationServiceImpl();
    }

    /**
     * Enum holder: one instance, created lazily and thread-safe.
     */
    public static RobotMapOperationHelper getInstance() {

        return Singleton.INSTANCE.getInstance();
    }

    private enum Singleton {

        INSTANCE;

        private RobotMapOperationHelper singleton;

        //JVM会保证此方法绝对只调用一次
        Singleton() {
            singleton = new RobotMapOperationHelper();
        }

        public RobotMapOperationHelper getInstance() {
            return singleton;
        }
    }

    /**
     * 开始建图.
     *
     * @param callback 回调
     */
    public void startMap(final CallBack<MapOperationResult> callback) {
        mapOperationService.startBuildMap(callback);
    }

    /**
     * 结束建图.
     *
     * @param isSave 是否保存地图，否的话则保存目录为空
     * @param saveUrl 保存地址，本地文件的绝对路径
     * @param callback 回调
     */
    public void endMap(boolean isSave, String saveUrl, final CallBack<MapOperationResult> callback) {
        mapOperationService.endBuildMap(isSave, saveUrl, callback);
    }

    /**
     * 保存地图.
     *
     * @param saveUrl 本地文件的绝对路径
     * @param callback 回调
     */
    public void saveMap(String saveUrl, final CallBack<MapOperationResult> callback) {
        mapOperationService.saveMap(saveUrl, callback);
    }

    /**
     * 暂停建图.
     *
     * @param callback 回调
     */
    public void pauseMap(final CallBack<MapOperationResult> callback) {
        mapOperationService.pauseBuildMap(callback);
    }

    /**
     * 恢复建图.
     *
     * @param callback 回调
     */
    public void restoreMap(final CallBack<MapOperationResult> callback) {
        mapOperationService.restoreBuildMap(callback);
    }

    /**
     * 导入地图.
     *
     * @param url 地图url
     * @param callback 回调
     */
    public void importMap(String url, final CallBack<MapOperationResult> callback) {
        mapOperationService.importMap(url, callback);
    }

    /**
     * 获取地图信息.
     *
     * @param callback 回调
     */
    public void getMap(final CallBack<ImageInfo> callback) {
        mapOperationService.getMapInfo(callback);
    }

    /**
     * 停止获取地图.
     */
    public void stopGetMap() {
        mapOperationService.stopGetMapInfo();
    }

    /**
     * 激光点云.
     *
     * @param throttleRate 行间隔
     * @param callBack 回调
     */
    public void getRadarInfo(int throttleRate, CallBack<List<Position>> callBack) {
        mapOperationService.getRadarInfo(throttleRate, callBack);
    }

    /**
     * 停止获取激光点云.
     */
    public void stopGetRadarInfo() {
        mapOperationService.stopGetRadarInfo();
    }

}
