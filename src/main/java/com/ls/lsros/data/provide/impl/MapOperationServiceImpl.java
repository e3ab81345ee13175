/*
 * Turns the map-building DAO's asynchronous responses into the results passed back to callers.
 * Each public method hands MapBuildingDao a MessageHandler, and that handler converts the response
 * into a MapOperationResult, an ImageInfo or a list of Positions for the caller's CallBack.
 * endBuildMap can chain a save and an end request, and it sends the end request only after the
 * save succeeds. getMapInfo decodes the raw map grid into a Bitmap flipped top to bottom. The
 * map-info and radar streams each have a matching stop method, and every method shares the single
 * DAO built in the constructor.
 */
package com.ls.lsros.data.provide.impl;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.ls.lsros.callback.CallBack;
import com.ls.lsros.config.ParamConfig;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.bean.response.map.ImageResponse;
import com.ls.lsros.data.bean.response.map.MapBuildingBaseResponse;
import com.ls.lsros.data.bean.response.map.MapOperationBaseResponse;
import com.ls.lsros.data.bean.response.map.RadarInfoPoint;
import com.ls.lsros.data.dao.MapBuildingDao;
import com.ls.lsros.data.dao.impl.MapBuildingDaoImpl;
import com.ls.lsros.data.provide.MapOperationService;
import com.ls.lsros.data.provide.bean.ImageInfo;
import com.ls.lsros.data.provide.bean.MapOperationResult;
import com.ls.lsros.description.BaseCode;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 地图操作实现
 */
public class MapOperationServiceImpl implements MapOperationService {
    // 建图操作类
    private MapBuildingDao mapBuildingDao;

    /**
     * Builds the one MapBuildingDaoImpl instance that every operation in this service goes
     * through.
     */
    public MapOperationServiceImpl() {
        mapBuildingDao = new MapBuildingDaoImpl();
    }

    /**
     * 开启建图
     * @param callback
     */
    @Override
    public void startBuildMap(final CallBack<MapOperationResult> callback) {
        // The callback has no null check here, so the caller must pass a non-null one, because it
        // is invoked when the DAO delivers the response.
        mapBuildingDao.startBuildMap(new MessageHandler<MapBuildingBaseResponse>() {
            @Override
            public void onMessage(MapBuildingBaseResponse message) {
                // The result pairs the response's success flag with the result code taken from its
                // values.
                callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult()));
            }
        });
    }

    /**
     * 暂停建图
     * @param callback
     */
    @Override
    public void pauseBuildMap(final CallBack<MapOperationResult> callback) {
        mapBuildingDao.pauseBuildMap(new MessageHandler<MapBuildingBaseResponse>() {
            @Override
            public void onMessage(MapBuildingBaseResponse message) {
                callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult()));
            }
        });
    }

    /**
     * 恢复建图
     * @param callback
     */
    @Override
    public void restoreBuildMap(final CallBack<MapOperationResult> callback) {
        mapBuildingDao.restoreBuildMap(new MessageHandler<MapBuildingBaseResponse>() {
            @Override
            public void onMessage(MapBuildingBaseResponse message) {
                callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult()));
            }
        });
    }

    /**
     * 结束建图
     * @param isSave 是否保存地图
     * @param saveUrl 地图保存路径
     * @param callback
     */
    @Override
    public void endBuildMap(boolean isSave, String saveUrl, final CallBack<MapOperationResult> callback) {
        // A third constructor argument marks which stage produced the result: -1 for a rejected
        // empty path, 1 for a failed save and 2 for the end-build response after a successful
        // save. The no-save branch uses the two-argument form.
        if (isSave) {
            // A null or empty path is rejected before any DAO call, so map building is neither
            // saved nor stopped.
            if (TextUtils.isEmpty(saveUrl)) {
                if (callback != null) {
                    callback.call(new MapOperationResult(false, BaseCode.param_error, -1));
                }
                return;
            }

            // 保存地图
            mapBuildingDao.saveMap(saveUrl, new MessageHandler<MapBuildingBaseResponse>() {
                @Override
                public void onMessage(MapBuildingBaseResponse message) {
                    // When the save fails, the method reports stage 1 and returns without ending
                    // the build, so building continues.
                    if (!message.isSuccess()) {
                        if (callback != null) {
                            callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult(),1));
                        }
                        return;
                    }

                    // 停止建图
                    mapBuildingDao.endBuildMap(new MessageHandler<MapBuildingBaseResponse>() {
                        @Override
                        public void onMessage(MapBuildingBaseResponse message) {
                            if (callback != null) {
                                // Stage 2 carries the end-build response's flag and code, not the
                                // save's.
                                callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult(),2));
                            }
                        }
                    });
                }
            });
        } else {
            // 停止建图
            mapBuildingDao.endBuildMap(new MessageHandler<MapBuildingBaseResponse>() {
                @Override
                public void onMessage(MapBuildingBaseResponse message) {
                    if (callback != null) {
                        // Without saving, the end-build response is reported with no stage marker.
                        callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult()));
                    }
                }
            });
        }
    }

    /**
     * 保存地图至指定路径
     * @param saveUrl 保存路径
     * @param callback
     */
    @Override
    public void saveMap(String saveUrl, final CallBack<MapOperationResult> callback) {
        // Uses the same empty-path guard as endBuildMap, but the param_error result carries no
        // stage marker.
        if (TextUtils.isEmpty(saveUrl)) {
            if (callback != null) {
                callback.call(new MapOperationResult(false, BaseCode.param_error));
            }
            return;
        }

        mapBuildingDao.saveMap(saveUrl, new MessageHandler<MapBuildingBaseResponse>() {
            @Override
            public void onMessage(MapBuildingBaseResponse message) {
                if (callback != null) {
                    callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult()));
                }
            }
        });
    }

    //获取地图信息
    @Override
    public void getMapInfo(final CallBack<ImageInfo> callback) {
        mapBuildingDao.getMapInfo(new MessageHandler<ImageResponse>() {
            @Override
            public void onMessage(ImageResponse message) {
                // Any exception thrown while reading nested fields, decoding or flipping is
                // caught. The callback then receives an empty ImageInfo instead of the error
                // propagating.
                try {
                    int width = message.getMsg().getInfo().getWidth();
                    int height = message.getMsg().getInfo().getHeight();
                    // resolveImage builds a width by height Bitmap from the message's raw data.
                    Bitmap bitmap = ImageUtils.resolveImage(width, height, message.getMsg().getData());

                    //对图片进行上下翻转
                    float[] floats = {
                            1, 0, 0,
                            0,-1,0,
                            0,0,1
                    };
                    // The matrix has -1 as its y scale, so createBitmap mirrors the image
                    // vertically and keeps its size. For example, with height 100, row 0 ends up
                    // where row 99 was. The final true enables filtering.
                    Matrix matrix = new Matrix();
                    matrix.setValues(floats);
                    Bitmap newMap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,true);

                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBitmap(newMap);
                    // Width and height come from the map info, not from newMap; they still match
                    // because the flip does not change the dimensions.
                    imageInfo.setHeight(height);
                    imageInfo.setWidth(width);
                    // Origin and resolution are copied from the map metadata unchanged, and the
                    // vertical flip does not adjust them.
                    imageInfo.setOriginX(message.getMsg().getInfo().getOrigin().getPosition().getX());
                    imageInfo.setOriginY(message.getMsg().getInfo().getOrigin().getPosition().getY());
                    imageInfo.setResolution(message.getMsg().getInfo().getResolution());
                    if (callback != null) {
                        callback.call(imageInfo);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    if (callback != null) {
                        callback.call(new ImageInfo());
                    }
                }
            }
        });
    }

    //停止获取地图信息
    @Override
    public void stopGetMapInfo() {
        // Ends the map-info stream that getMapInfo subscribed to through the DAO.
        mapBuildingDao.stopGetMapInfo();
    }

    /**
     * 将指定地图导入
     * @param url 地图路径
     * @param callback
     */
    @Override
    public void importMap(String url, final CallBack<MapOperationResult> callback) {
        // Unlike saveMap, this method does not check the url and passes it straight to the DAO.
        mapBuildingDao.importMap(url, new MessageHandler<MapOperationBaseResponse>() {
            @Override
            public void onMessage(MapOperationBaseResponse message) {
                if (callback != null) {
                    callback.call(new MapOperationResult(message.isSuccess(), message.getValues().getResult()));
                }
            }
        });
    }

    @Override
    public void getRadarInfo(int throttleRate, final CallBack<List<Position>> callBack) {
        // Raises the rate to ParamConfig.MIN_THROTTLERATE when it is lower; values at or above the
        // minimum pass through unchanged.
        if (throttleRate < ParamConfig.MIN_THROTTLERATE){
            throttleRate = ParamConfig.MIN_THROTTLERATE;
        }
        mapBuildingDao.getRadarInfoPoint(throttleRate, new MessageHandler<RadarInfoPoint>() {
            @Override
            public void onMessage(RadarInfoPoint message) {
                if (callBack != null) {
                    // Wraps the points in a new ArrayList that holds the same Position objects as
                    // the message.
                    List<Position> positionList = new ArrayList<>(message.getMsg().getPoints());
                    callBack.call(positionList);
                }
            }
        });
    }

    @Override
    public void stopGetRadarInfo() {
        // Ends the radar-point stream that getRadarInfo subscribed to.
        mapBuildingDao.stopGetRadarInfo();
    }
}
