package com.ls.lsros.data.provide;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.provide.bean.ImageInfo;
import com.ls.lsros.data.provide.bean.MapOperationResult;

import java.util.List;

/**
 * @Description : 地图管理接口
 */
public interface MapOperationService {
    /**
     * 开始构建地图
     * @param callBack
     */
    void startBuildMap(CallBack<MapOperationResult> callBack);

    /**
     * Deprecated, so callers should not rely on pausing an ongoing map build.
     */
    @Deprecated
    void pauseBuildMap(CallBack<MapOperationResult> callBack);

    /**
     * Deprecated, because it is the counterpart of the deprecated pause call.
     */
    @Deprecated
    void restoreBuildMap(CallBack<MapOperationResult> callBack);

    /**
     * 结束构建地图
     * @param isSave 是否保存已构建的地图
     * @param mapName 保存地图的名称
     * @param callBack
     */
    void endBuildMap(boolean isSave, String mapName, CallBack<MapOperationResult> callBack);

    /**
     * 对已构建的地图进行保存
     * @param mapName
     * @param callBack
     */
    void saveMap(String mapName, CallBack<MapOperationResult> callBack);

    /**
     * 获取地图信息
     * @param callBack
     */
    void getMapInfo(CallBack<ImageInfo> callBack);

    /**
     * 停止接收地图信息
     */
    void stopGetMapInfo();

    /**
     * 导入已存在的地图文件
     * @param mapPath 地图路径
     * @param callBack
     */
    void importMap(String mapPath, CallBack<MapOperationResult> callBack);

    /**
     * 获取雷达扫描数据
     * @param rate
     * @param callBack
     */
    void getRadarInfo(int rate, CallBack<List<Position>> callBack);

    /**
     * 停止获取雷达扫描数据
     */
    void stopGetRadarInfo();
}
