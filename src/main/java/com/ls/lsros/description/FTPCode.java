/*
 * Adds a data-processing error code and message to the inherited codes.
 */
package com.ls.lsros.description;

/**
 * 描述FTP错误码的文件.
 */
public class FTPCode extends BaseCode {

    // 图片处理失败(裁剪 缩放等)
    public static final int processing_error = 900;
    public static final String processing_error_String = "处理数据失败";
}
