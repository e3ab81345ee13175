package com.ls.lsros.data.bean.response.navi;

import com.ls.lsros.data.bean.response.map.RadarInfoPoint;

/**
 * 导航路径，与激光点云同为 lsrobot/LSPoints
 */
public class NaviPathPoints extends RadarInfoPoint {
}
