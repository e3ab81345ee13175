/*
 * Declares the map-building operations. Start, save, end, pause and restore report through a
 * MapBuildingBaseResponse handler. getMapInfo and getRadarInfoPoint also take a handler and are
 * paired with stopGetMapInfo and stopGetRadarInfo, which take no callback.
 */
package com.ls.lsros.data.dao;

import com.ls.lsros.data.bean.response.map.ImageResponse;
import com.ls.lsros.data.bean.response.map.MapBuildingBaseResponse;
import com.ls.lsros.data.bean.response.map.MapOperationBaseResponse;
import com.ls.lsros.data.bean.response.map.RadarInfoPoint;
import com.ls.lsros.message.MessageHandler;

public interface MapBuildingDao {

    void startBuildMap(MessageHandler<MapBuildingBaseResponse> callBack);

    void saveMap(String saveUrl, MessageHandler<MapBuildingBaseResponse> callBack);

    void endBuildMap(MessageHandler<MapBuildingBaseResponse> callBack);

    void pauseBuildMap(MessageHandler<MapBuildingBaseResponse> callBack);

    void restoreBuildMap(MessageHandler<MapBuildingBaseResponse> callBack);

    void getMapInfo(MessageHandler<ImageResponse> callBack);

    void stopGetMapInfo();

    /**
     * Reports through MapOperationBaseResponse rather than MapBuildingBaseResponse.
     */
    void importMap(String url,MessageHandler<MapOperationBaseResponse> callBack);

    void getRadarInfoPoint(int throttleRate,MessageHandler<RadarInfoPoint> callBack);

    void stopGetRadarInfo();


}
