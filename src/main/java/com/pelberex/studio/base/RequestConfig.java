/*
 * Mutable holder describing one request: a two-argument request function, an onSuccess and an
 * onError callback, and a loadingEnable flag. Callers read them through the getters, and nothing
 * in this class invokes them.
 */
package com.pelberex.studio.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestConfig {
public final boolean getLoadingEnable(){
return this.loadingEnable;
}
public final Function1 getOnError(){
return this.onError;
}
public final Function0 getOnSuccess(){
return this.onSuccess;
}
public final Function2 getRequest(){
return this.request;
}
public final void setLoadingEnable(boolean z){
this.loadingEnable = z;
}
public final void setOnError(Function1 function1){
this.onError = function1;
}
public final void setOnSuccess(Function0 function0){
this.onSuccess = function0;
}
public final void setRequest(Function2 function2){
this.request = function2;
}
/**
 * All fields start as false or null, so a getter returns null for any callback that was never set.
 */
private boolean loadingEnable;
private Function1 onError;
private Function0 onSuccess;
private Function2 request;
}
