/*
 * Joins a message that arrives split into numbered pieces back into one text string. Each call
 * takes the bean built so far plus one fragment JSON with "total", "num" and "data". It returns
 * the bean with that fragment's data appended. The receiver keeps the bean between calls and
 * decides when the frame is complete.
 */
package com.ls.lsros.websocket;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ls.lsros.data.bean.FragmentBean;

/**
 * 分段拼接成完整帧
 */
public class FragmentParser {

    /**
     * 将一段分段JSON的数据追加到已有的分段数据上，num为0时重新开始拼接
     */
    public static FragmentBean parseFragment(FragmentBean fragmentBean, JsonObject beanJson) {
        try {
            // Any missing or non-numeric field throws, and the catch below returns the bean as it
            // was when the error hit.
            int total = beanJson.get("total").getAsInt();
            int num = beanJson.get("num").getAsInt();
            if (num == 0 || fragmentBean == null) {
                fragmentBean = new FragmentBean();
            }
            fragmentBean.setNum(num);
            fragmentBean.setTotal(total);

            // 拼接已接收的数据
            String oldData = fragmentBean.getData();
            String newData = beanJson.get("data").getAsString();
            if (!TextUtils.isEmpty(oldData)) {
                // Pieces are appended in the order they arrive, whatever their "num". For example,
                // "ab" with num 0 and then "cd" with num 1 give "abcd".
                newData = oldData + newData;
            }
            fragmentBean.setData(newData);
        } catch (Exception ignored) {
        }
        return fragmentBean;
    }
}
