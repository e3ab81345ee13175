package com.ls.lsros.data.bean;

/**
 * 分段数据：第num段（从0开始），共total段
 */
public class FragmentBean {
    private int num;
    private int total;
    /**
     * When pieces are joined, data holds the text joined so far, as the tests show.
     */
    private String data;

    /**
     * The frame is complete when the last of total pieces has arrived.
     */
    public boolean isEnd() {
        // num counts from 0, so with total 3 the last piece has num 2.
        return num == total - 1;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
