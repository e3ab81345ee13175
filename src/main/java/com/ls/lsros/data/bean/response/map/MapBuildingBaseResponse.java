/*
 * Empty ServiceResponse subtype handed to the map-building callbacks, tagged with message id
 * start_mapping:1 and type call_service.
 */
package com.ls.lsros.data.bean.response.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.ServiceResponse;

@MessageId(string = "start_mapping:1")
@MessageType(string = "call_service")
public class MapBuildingBaseResponse extends ServiceResponse {
}
