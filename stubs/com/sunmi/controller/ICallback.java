// Stand-in for the Sunmi printer SDK's com.sunmi.controller.ICallback (no registry serves it).
package com.sunmi.controller;

public interface ICallback {

    void onRunResult(boolean isSuccess);

    void onReturnString(String result);

    void onRaiseException(int code, String msg);
}
