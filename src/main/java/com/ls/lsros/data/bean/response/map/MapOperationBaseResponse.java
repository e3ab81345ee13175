/*
 * Empty ServiceResponse subtype returned to the import-map callback, tagged with the same
 * MessageId and MessageType values as MapBuildingBaseResponse.
 */
package com.ls.lsros.data.bean.response.map;

import com.ls.lsros.message.MessageId;
import com.ls.lsros.message.MessageType;
import com.ls.lsros.rosbridge.type.ServiceResponse;

@MessageId(string = "start_mapping:1")
@MessageType(string = "call_service")
public class MapOperationBaseResponse extends ServiceResponse {
}
