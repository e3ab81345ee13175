/*
 * Empty ServiceResponse subtype passed to the start and end navigation callbacks, with no
 * MessageId or MessageType annotation.
 */
package com.ls.lsros.data.bean.response.navi;

import com.ls.lsros.rosbridge.type.ServiceResponse;

public class NaviBaseResponse extends ServiceResponse {
}
