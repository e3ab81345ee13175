/*
 * Provides virtual-wall storage, FTP transfer of wall images and maps, and automatic recharge.
 * Each wall operation runs on its own new thread and converts between the Wall bean and the TWall
 * database row through WallDao, so callbacks run off the caller's thread. applyWall and
 * downloadMap check their arguments on the caller's thread, then push or pull the file over FTP on
 * a new thread. Recharge sends the charge message once per instance, then startCharge; the
 * recharge status stream is subscribed with a throttle rate and closed separately.
 */
package com.ls.lsros.data.provide.impl;

import android.graphics.PointF;
import android.text.TextUtils;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.callback.OperationCallBack;
import com.ls.lsros.config.ParamConfig;
import com.ls.lsros.data.bean.Server;
import com.ls.lsros.data.bean.response.robotinfo.RechargeStatus;
import com.ls.lsros.data.dao.RobotFunctionDao;
import com.ls.lsros.data.dao.impl.RobotFunctionDaoImpl;
import com.ls.lsros.data.provide.RobotFunctionService;
import com.ls.lsros.data.provide.bean.ChargeResult;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.data.provide.bean.Wall;
import com.ls.lsros.db.WallDao;
import com.ls.lsros.db.bean.TWall;
import com.ls.lsros.description.FTPCode;
import com.ls.lsros.helper.RosSDKInitHelper;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.util.FTPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 机器人特殊功能
 */
public class RobotFunctionServiceImpl implements RobotFunctionService {
    /**
     * Local database access for the wall records.
     */
    private WallDao wallDao;
    private RobotFunctionDao robotFunctionDao;
    /**
     * Set by the first startRecharge call and never reset in this class, so the charge message is
     * sent at most once per instance.
     */
    private boolean isControlOpen = false;

    /**
     * WallDao is built with the context held by RosSDKInitHelper.
     */
    public RobotFunctionServiceImpl() {
        wallDao = new WallDao(RosSDKInitHelper.getContext());
        robotFunctionDao = new RobotFunctionDaoImpl();
    }

    /**
     * 新增虚拟墙
     *
     * @param wallList 虚拟墙信息
     * @param callback
     */
    @Override
    public void addWalls(final List<Wall> wallList, final CallBack<MapOperationResult> callback) {
        // Each call starts its own thread, so separate wall operations have no ordering between
        // them. For example, a getAllWall issued right after addWalls can run before the insert
        // finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TWall> list = new ArrayList<>();

                // Copies the start and end coordinates and the alias from each Wall. createTime is
                // set to the current time in milliseconds at conversion, and no id is copied.
                for (Wall wall : wallList) {
                    TWall tWall = new TWall();
                    tWall.setStartX(wall.getStartPoint().x);
                    tWall.setStartY(wall.getStartPoint().y);
                    tWall.setEndX(wall.getEndPoint().x);
                    tWall.setEndY(wall.getEndPoint().y);
                    tWall.setWallAlias(wall.getAlisas());
                    tWall.setCreateTime(System.currentTimeMillis());

                    list.add(tWall);
                }

                // All converted rows are written in one batch call.
                wallDao.insertBatch(list);

                if (callback != null) {
                    // Success with code 0 is reported once insertBatch returns.
                    callback.call(new MapOperationResult(true, 0));
                }
            }
        }).start();
    }

    /**
     * 获取所有虚拟墙信息
     *
     * @param callback
     */
    @Override
    public void getAllWall(final CallBack<List<Wall>> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads every stored row and maps each back to a Wall, including its database id.
                List<TWall> list = wallDao.getAllWalls();
                List<Wall> dataList = new ArrayList<>();

                for (TWall tWall : list) {
                    Wall wall = new Wall();
                    wall.setWallId(tWall.getId());
                    wall.setStartPoint(new PointF(tWall.getStartX(), tWall.getStartY()));
                    wall.setEndPoint(new PointF(tWall.getEndX(), tWall.getEndY()));
                    wall.setAlisas(tWall.getWallAlias());
                    wall.setCreateTime(tWall.getCreateTime());

                    dataList.add(wall);
                }

                if (callback != null) {
                    callback.call(dataList);
                }
            }
        }).start();
    }

    /**
     * 通过虚拟墙id获取虚拟墙信息
     *
     * @param wallId
     * @param callback
     */
    @Override
    public void getWallById(final int wallId, final CallBack<Wall> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TWall tWall = wallDao.getWallById(wallId);

                // When no row has that id, the callback receives null instead of a Wall.
                if (tWall == null) {
                    if (callback != null) {
                        callback.call(null);
                    }
                    return;
                }

                Wall wall = new Wall();
                wall.setWallId(tWall.getId());
                wall.setStartPoint(new PointF(tWall.getStartX(), tWall.getStartY()));
                wall.setEndPoint(new PointF(tWall.getEndX(), tWall.getEndY()));
                wall.setAlisas(tWall.getWallAlias());
                wall.setCreateTime(tWall.getCreateTime());

                if (callback != null) {
                    callback.call(wall);
                }
            }
        }).start();
    }

    /**
     * 通过虚拟墙id删除虚拟墙
     *
     * @param wallId
     */
    @Override
    public void deleteWallById(final int wallId) {
        // Runs without a callback, so the caller is not told when the delete finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                wallDao.deleteWall(wallId);
            }
        }).start();
    }

    /**
     * 删除所有虚拟墙
     */
    @Override
    public void deleteAllWall() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                wallDao.deleteAllWall();
            }
        }).start();
    }

    /**
     * 主板应用虚拟墙
     *
     * @param imagePath 图片路径
     * @param savePath  保存路径
     * @param options   服务器信息
     * @param callBack
     */
    @Override
    public void applyWall(final String imagePath, final String savePath, final Server.Options options, final OperationCallBack callBack) {
        // Unlike downloadMap, this path invokes callBack without a null check, both here and on
        // the worker thread.
        if (TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(savePath) || options == null) {
            callBack.onError(FTPCode.param_error, FTPCode.param_error_string);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // savePath is passed before imagePath. A successful push reports the fixed
                    // string "success".
                    FTPUtils.pushFile(options.ftpHost, options.ftpPort, options.ftpUserName, options.ftpPassword,
                            savePath, imagePath);
                    callBack.onSuccess("success");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception is reported with a fixed processing_error message, whereas
                    // downloadMap reports the exception's own message.
                    callBack.onError(FTPCode.processing_error, FTPCode.processing_error_String);
                }
            }
        }).start();
    }

    /**
     * 下载地图
     *
     * @param serverImagePath 服务器端地图路径
     * @param savePath        本地保存路径
     * @param options         FTP服务器信息
     * @param callBack
     */
    @Override
    public void downloadMap(final String serverImagePath, final String savePath, final Server.Options options, final OperationCallBack<String> callBack) {
        // Null or empty paths or missing options are rejected before any thread is started.
        if (TextUtils.isEmpty(serverImagePath) || TextUtils.isEmpty(savePath) || options == null) {
            if (callBack != null){
                callBack.onError(FTPCode.param_error, FTPCode.param_error_string);
            }
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // serverImagePath is passed before savePath, and on success the callback
                    // receives savePath.
                    FTPUtils.pullFile(options.ftpHost, options.ftpPort, options.ftpUserName, options.ftpPassword,
                            serverImagePath, savePath);
                    if (callBack != null){
                        callBack.onSuccess(savePath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null){
                        callBack.onError(FTPCode.processing_error, e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * 请求小车自动回充
     */
    @Override
    public void startRecharge() {
        // The charge message is sent before the first startCharge request.
        ensureControlOpen();
        robotFunctionDao.startCharge();
    }

    /**
     * 监听回充结果
     * @param throttleRate 频率
     * @param callBack 回调
     */
    @Override
    public void getRechargeResult(int throttleRate, final CallBack<ChargeResult> callBack) {
        // Rates below ParamConfig.MIN_THROTTLERATE are raised to it.
        if (throttleRate < ParamConfig.MIN_THROTTLERATE){
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        robotFunctionDao.getRechargeResult(throttleRate, new MessageHandler<RechargeStatus>() {
            @Override
            public void onMessage(RechargeStatus message) {
                // The callback has no null check and receives a ChargeResult built from the
                // message's data field on each update.
                callBack.call(new ChargeResult(message.getMsg().getData()));
            }
        });
    }

    /**
     * 关闭监听回充状态
     */
    @Override
    public void stopGetRechargeStatus() {
        // Ends the subscription started by getRechargeResult.
        robotFunctionDao.stopGetRechargeStatus();
    }

    /**
     * 维护控制通道
     */
    private void ensureControlOpen() {
        // The charge message is sent only while the flag is false, so at most once per instance.
        if (!isControlOpen) {
            // 服务层维护遥控通道
            robotFunctionDao.sendChargeMessage();
            isControlOpen = true;
        }
    }



}
