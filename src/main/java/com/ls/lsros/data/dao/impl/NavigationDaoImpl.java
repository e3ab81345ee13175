/*
 * Turns navigation operations into rosbridge traffic over one ROSClient. Start and end go to the
 * /lsserver_control service and answer through the caller's handler. Setting the initial pose and
 * the goal each take two steps: a begin call names the topic and its message type, then the
 * publish call sends a pose in the map frame on that same topic. Status and path are
 * subscriptions, each ended by a stop request that repeats the topic and type.
 */
package com.ls.lsros.data.dao.impl;

import com.ls.lsros.data.bean.Orientation;
import com.ls.lsros.data.bean.Position;
import com.ls.lsros.data.bean.request.navi.EndNaviRequest;
import com.ls.lsros.data.bean.request.navi.EndPointPublishRequest;
import com.ls.lsros.data.bean.request.navi.GetNaviPathRequest;
import com.ls.lsros.data.bean.request.navi.GetNaviStatusRequest;
import com.ls.lsros.data.bean.request.navi.InitPoseAdvertiseRequest;
import com.ls.lsros.data.bean.request.navi.PoseBean;
import com.ls.lsros.data.bean.request.navi.SendGoalAdvertiseRequest;
import com.ls.lsros.data.bean.request.navi.StartNaviRequest;
import com.ls.lsros.data.bean.request.navi.StartPointPublishRequest;
import com.ls.lsros.data.bean.request.navi.StopGetNaviStatusRequest;
import com.ls.lsros.data.bean.request.navi.StopNaviPathRequest;
import com.ls.lsros.data.bean.response.navi.NaviBaseResponse;
import com.ls.lsros.data.bean.response.navi.NaviPathPoints;
import com.ls.lsros.data.bean.response.robotinfo.RobotNaviStatus;
import com.ls.lsros.data.dao.NavigationDao;
import com.ls.lsros.helper.ROSConnectHelper;
import com.ls.lsros.message.MessageHandler;
import com.ls.lsros.rosbridge.type.PublishMessageBody;
import com.ls.lsros.websocket.ROSClient;

public class NavigationDaoImpl implements NavigationDao {

    private ROSClient rosClient = ROSConnectHelper.getInstance().getRosClient();

    @Override
    public void startNavigation(MessageHandler<NaviBaseResponse> callBack) {
        StartNaviRequest request = new StartNaviRequest("/lsserver_control");
        rosClient.send(request, callBack);
    }

    @Override
    public void endNavigation(MessageHandler<NaviBaseResponse> callBack) {
        EndNaviRequest request = new EndNaviRequest("/lsserver_control");
        rosClient.send(request, callBack);
    }

    @Override
    public void beginSettingInitPoint() {
        // Names the PoseWithCovarianceStamped type, which the later setInitPoint publishes on
        // /initialpose do not repeat.
        InitPoseAdvertiseRequest request = new InitPoseAdvertiseRequest("/initialpose", "geometry_msgs/PoseWithCovarianceStamped");
        rosClient.send(request);

    }

    @Override
    public void setInitPoint(Position position, Orientation orientation) {
        StartPointPublishRequest request = new StartPointPublishRequest();
        request.setTopic("/initialpose");
        PublishMessageBody<StartPointPublishRequest.Header, StartPointPublishRequest.PoseParent> body = new PublishMessageBody<>();
        StartPointPublishRequest.Header header = new StartPointPublishRequest.Header();
        // Poses are given in the map frame, so the position and orientation must be map
        // coordinates.
        header.setFrame_id("map");
        body.setHeader(header);
        PoseBean poseBean = new PoseBean();
        poseBean.setPosition(position);
        poseBean.setOrientation(orientation);
        // The initial pose wraps the PoseBean with a covariance, as PoseWithCovarianceStamped
        // needs; the goal in publishEndPoint sends the PoseBean directly.
        StartPointPublishRequest.PoseParent poseParent = new StartPointPublishRequest.PoseParent(poseBean);
        // 6x6 协方差矩阵，按行展开
        float[] covariance =new float[]{0.25f,0f,0f,0f,0f,0f,
                0f,0.25f,0f,0f,0f,0f,
                0f,0f,0f,0f,0f,0f,
                0f,0f,0f,0f,0f,0f,
                0f,0f,0f,0f,0f,0f,
                0f,0f,0f,0f,0f,0.06853891945200942f};
        // In ROS order the rows are x, y, z and the rotations about x, y and z. Indexes 0 and 7
        // set a variance of 0.25 on x and y, a 0.5 m standard deviation. Index 35 sets the
        // variance about z, and every other entry is 0.
        poseParent.setCovariance( covariance );
        body.setPose(poseParent);
        request.setMsg(body);
        rosClient.send(request);

    }

    @Override
    public void beginAdvertiseEndPoint() {
        // Names the PoseStamped type for /move_base_simple/goal ahead of the sends in
        // publishEndPoint.
        SendGoalAdvertiseRequest request = new SendGoalAdvertiseRequest("/move_base_simple/goal", "geometry_msgs/PoseStamped");
        rosClient.send(request);
    }

    @Override
    public void publishEndPoint(Position position, Orientation orientation) {
        EndPointPublishRequest request = new EndPointPublishRequest();
        request.setTopic("/move_base_simple/goal");
        PublishMessageBody<EndPointPublishRequest.Header, PoseBean> body = new PublishMessageBody<>();
        EndPointPublishRequest.Header header = new EndPointPublishRequest.Header();
        header.setFrame_id("map");
        body.setHeader(header);
        PoseBean poseBean = new PoseBean();
        poseBean.setPosition(position);
        poseBean.setOrientation(orientation);
        body.setPose(poseBean);
        request.setMsg(body);
        rosClient.send(request);
    }

    @Override
    public void getNaviStatus(int throttleRate,MessageHandler<RobotNaviStatus> callBack) {
        // throttleRate goes straight to rosbridge as the minimum milliseconds between delivered
        // messages, and each message reaches the handler as a RobotNaviStatus.
        GetNaviStatusRequest request = new GetNaviStatusRequest("/move_base/status","actionlib_msgs/GoalStatusArray");
        request.setThrottle_rate(throttleRate);
        request.setCompression("none");
        rosClient.send(request,callBack);
    }

    @Override
    public void stopNaviStatus() {
        StopGetNaviStatusRequest request = new StopGetNaviStatusRequest("/move_base/status");
        // Sets the type to match the subscription made in getNaviStatus.
        request.setType("actionlib_msgs/GoalStatusArray");
        rosClient.send(request);
    }

    @Override
    public void getNaviPathPoints(int throttleRate, MessageHandler<NaviPathPoints> callBack) {
        // Uses the same lsrobot/LSPoints type as the radar stream, on the /lspath topic.
        GetNaviPathRequest request = new GetNaviPathRequest("/lspath","lsrobot/LSPoints");
        request.setThrottle_rate(throttleRate);
        request.setCompression("none");
        rosClient.send(request,callBack);
    }

    @Override
    public void stopNaviPathPoints() {
        StopNaviPathRequest request = new StopNaviPathRequest("/lspath");
        // Repeats the type from getNaviPathPoints alongside the topic.
        request.setType("lsrobot/LSPoints");
        rosClient.send(request);
    }
}
