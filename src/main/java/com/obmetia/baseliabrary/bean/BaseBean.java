package com.obmetia.baseliabrary.bean;

/**
 * Describe: reply wrapper of every request: code, msg and the payload data.
 */
public class BaseBean<T> {

    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
