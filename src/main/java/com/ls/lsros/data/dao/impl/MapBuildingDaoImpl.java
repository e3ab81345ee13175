/*
 * Turns each map-building operation into a rosbridge request sent through one ROSClient. The
 * control operations are service calls to /lsserver_control whose replies reach the caller's
 * handler. Map and radar data are subscriptions whose messages reach the handler until the
 * matching stop request is sent for the same topic. No method returns a value; anything the caller
 * needs comes through its handler.
 */
package com.ls.lsros.data.dao.impl;

import com.ls.lsros.data.bean.request.map.EndBuildMapRequest;
import com.ls.lsros.data.bean.request.map.GetMapRequest;
import com.ls.lsros.data.bean.request.map.GetRadarInfoRequest;
import com.ls.lsros.data.bean.request.map.ImportMapRequest;
import com.ls.lsros.data.bean.request.map.MapOperationArgs;
import com.ls.lsros.data.bean.request.map.PauseBuildMapRequest;
import com.ls.lsros.data.bean.request.map.RestoreBuildMapRequest;
import com.ls.lsros.data.bean.request.map.SaveMapRequest;
import com.ls.lsros.data.bean.request.map.StartBuildMapRequest;
import com.ls.lsros.data.bean.request.map.StopGetMapRequest;
import com.ls.lsros.data.bean.request.map.StopGetRadarInfoRequest;
import com.ls.lsros.data.bean.response.map.ImageResponse;
import com.ls.lsros.data.bean.response.map.MapBuildingBaseResponse;
import com.ls.lsros.data.bean.response.map.MapOperationBaseResponse;
import com.ls.lsros.data.bean.response.map.RadarInfoPoint;
import com.ls.lsros.data.dao.MapBuildingDao;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.websocket.ROSClient;

public class MapBuildingDaoImpl implements MapBuildingDao {

    /**
     * Fetched from the ROSConnectHelper singleton once, when this DAO is constructed, and reused
     * by every call.
     */
    private ROSClient rosClient = ROSConnectHelper.getInstance().getRosClient();

    @Override
    public void startBuildMap(MessageHandler<MapBuildingBaseResponse> callBack) {
        // Start, end, pause and restore set no arguments here, so only the request class tells
        // them apart on the shared service.
        StartBuildMapRequest request = new StartBuildMapRequest("/lsserver_control");

        rosClient.send(request, callBack);
    }

    @Override
    public void saveMap(String saveUrl, MessageHandler<MapBuildingBaseResponse> callBack) {
        SaveMapRequest request = new SaveMapRequest("/lsserver_control");
        // Save and import share MapOperationArgs and differ in its first value: 2 here and 4 in
        // importMap, each paired with the caller's path.
        request.setArgs(new MapOperationArgs(2, saveUrl));
        rosClient.send(request, callBack);
    }

    @Override
    public void endBuildMap(MessageHandler<MapBuildingBaseResponse> callBack) {
        EndBuildMapRequest request = new EndBuildMapRequest("/lsserver_control");
        rosClient.send(request, callBack);
    }

    @Override
    public void pauseBuildMap(MessageHandler<MapBuildingBaseResponse> callBack) {
        PauseBuildMapRequest request = new PauseBuildMapRequest("/lsserver_control");
        rosClient.send(request, callBack);
    }

    @Override
    public void restoreBuildMap(MessageHandler<MapBuildingBaseResponse> callBack) {
        RestoreBuildMapRequest request = new RestoreBuildMapRequest("/lsserver_control");
        rosClient.send(request, callBack);
    }

    @Override
    public void getMapInfo(MessageHandler<ImageResponse> callBack) {
        // Subscribes to /map. Compression png asks rosbridge for a compressed payload, and
        // fragment_size 200000 makes it split any longer message, so a 450000-character message
        // arrives as 3 fragments.
        GetMapRequest getMapRequest = new GetMapRequest("/map", "/nav_msgs/OccupancyGrid");
        getMapRequest.setCompression("png");
        getMapRequest.setFragment_size(200000);
        rosClient.send(getMapRequest, callBack);
    }

    @Override
    public void stopGetMapInfo() {
        // Sent without a handler, and it names only the topic, not the type.
        StopGetMapRequest request = new StopGetMapRequest("/map");
        rosClient.send(request);
    }

    @Override
    public void importMap(String url, MessageHandler<MapOperationBaseResponse> callBack) {
        ImportMapRequest request = new ImportMapRequest("/lsserver_control");
        request.setArgs(new MapOperationArgs(4, url));
        rosClient.send(request, callBack);
    }

    @Override
    public void getRadarInfoPoint(int throttleRate, MessageHandler<RadarInfoPoint> callBack) {
        // Uses the same LSPoints type as the navigation path stream. throttleRate passes straight
        // through, and rosbridge treats it as the minimum gap in milliseconds between messages,
        // with 0 meaning no limit.
        GetRadarInfoRequest getRadarInfoRequest = new GetRadarInfoRequest("/lsscan", "lsrobot/LSPoints");
        getRadarInfoRequest.setThrottle_rate(throttleRate);
        getRadarInfoRequest.setCompression("none");
        rosClient.send(getRadarInfoRequest, callBack);
    }

    @Override
    public void stopGetRadarInfo() {
        StopGetRadarInfoRequest stopGetRadarInfoRequest = new StopGetRadarInfoRequest("/lsscan");
        // Unlike stopGetMapInfo, this also sets the message type, matching the subscribe request
        // for /lsscan.
        stopGetRadarInfoRequest.setType("lsrobot/LSPoints");
        rosClient.send(stopGetRadarInfoRequest);
    }
}
