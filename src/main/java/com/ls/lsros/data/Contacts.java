/*
 * Collects the string constants that the request classes and callers use for message ids, service
 * names, topic names and message types when talking to ROS. The request classes put some of these
 * ids into their MessageId annotations, so a value changed here changes what those requests carry.
 */
package com.ls.lsros.data;

/**
 * 存放一些固定值
 */
public class Contacts {

    /**
     * Ids have the form name:number; the four mapping ids differ only in the number 1 to 4, which
     * the build-map requests mirror in their BuildMapArg command.
     */
    public static final String base_control_id = "advertise:/cmd_vel:1";
    public static final String start_build_map_id = "start_mapping:1";
    public static final String end_build_map_id = "start_mapping:2";
    public static final String pause_build_map_id = "start_mapping:3";
    public static final String resume_build_map_id = "start_mapping:4";

    public static final String get_map_info_id = "get_map:1";

    public static final String start_save_map_id = "saver_control:1";
    public static final String end_save_map_id = "saver_control:2";

    /**
     * The import ids hold the same strings as the save ids, so the id alone does not tell an
     * import from a save.
     */
    public static final String start_import_map_id = "saver_control:1";
    public static final String end_import_map_id = "saver_control:2";


    public static final String start_navi_id = "start_amcl:1";
    public static final String end_navi_id = "start_amcl:2";

    /**
     * Service paths are for call_service requests and topic paths for subscribe or advertise;
     * NAVI_SERVICE and NAVI_TOPIC hold the same path.
     */
    public static final String MAP_SERVICE = "/lsserver_control";
    public static final String OPER_MAP_SERVICE = "/saver_control";
    public static final String OPER_MAP_IMPORT_SERVICE = "/server_control";
    public static final String GET_MAPINFO_TOPIC = "/map";
    public static final String GET_MAPINFO_TYPE = "/nav_msgs/OccupancyGrid";
    public static final String MOVE_TOPIC = "/cmd_vel_mux/input/navi";
    public static final String ADVERTISE_TYPE = "geometry_msgs/Twist";
    public static final String NAVI_SERVICE = "/amcl_control";
    public static final String NAVI_TOPIC = "/amcl_control";
}
