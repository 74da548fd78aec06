package com.pelberex.studio.base;

import r4.a_2;
import r4.l_2;
import r4.p_2;

/**
 * Mutable holder for one request: the call, its success and error callbacks, and whether loading
 * is shown.
 */
public final class RequestConfig {
public final boolean getLoadingEnable(){
return this.loadingEnable;
}
public final l_2 getOnError(){
return this.onError;
}
public final a_2 getOnSuccess(){
return this.onSuccess;
}
public final p_2 getRequest(){
return this.request;
}
public final void setLoadingEnable(boolean z){
this.loadingEnable = z;
}
public final void setOnError(l_2 function1){
this.onError = function1;
}
public final void setOnSuccess(a_2 function0){
this.onSuccess = function0;
}
public final void setRequest(p_2 function2){
this.request = function2;
}
/**
 * Defaults to false, so loading stays hidden unless it is enabled explicitly.
 */
private boolean loadingEnable;
/**
 * Callbacks and request remain null until set, so callers must check them before invoking.
 */
private l_2 onError;
private a_2 onSuccess;
private p_2 request;
}
