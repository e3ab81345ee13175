package com.ls.lsros.data.provide;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.callback.OperationCallBack;
import com.ls.lsros.data.bean.Server;
import com.ls.lsros.data.provide.bean.ChargeResult;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.Wall;

import java.util.List;

/**
 * Virtual walls, map download and recharge control; the recharge calls pair start, result
 * subscription and stop.
 */
public interface RobotFunctionService {
    /**
     * 增加虚拟墙数据
     * @param walls
     * @param callBack
     */
    void addWalls(List<Wall> walls, CallBack<MapOperationResult> callBack);

    /**
     * 获取所有虚拟墙数据
     * @param callBack
     */
    void getAllWall(CallBack<List<Wall>> callBack);

    /**
     * 根据id获取虚拟墙信息
     * @param wallId
     * @param callBack
     */
    void getWallById(int wallId, CallBack<Wall> callBack);

    /**
     * 根据id删除虚拟墙信息
     * @param wallId
     */
    void deleteWallById(int wallId);

    /**
     * 删除所有虚拟墙
     */
    void deleteAllWall();

    /**
     * 应用虚拟墙，下发到机器人进行避障
     * @param imagePath 图片路径
     * @param savePath  保存路径
     * @param options
     * @param callBack
     */
    void applyWall(String imagePath, String savePath, Server.Options options, OperationCallBack callBack);

    /**
     * 下载地图
     * @param serverImagePath 服务器端地图路径
     * @param savePath        本地保存路径
     * @param options
     * @param callBack
     */
    void downloadMap(String serverImagePath, String savePath, Server.Options options, OperationCallBack<String> callBack);
    /**
     * 发布开始充电信息
     */
    void startRecharge();

    /**
     * 获取充电返回的结果
     * @param throttleRate
     * @param callBack
     */
    void getRechargeResult(int throttleRate, CallBack<ChargeResult> callBack);

    /**
     * 停止接收充电信息
     */
    void stopGetRechargeStatus();
}
