/*
 * Static entry points for reporting shows, clicks, saves and ad monitoring, each keyed by a
 * position id or string plus event details. Every method here has an empty body, so a call returns
 * at once and nothing is sent or stored.
 */
package com.open.thirdparty.bigdata;

/**
 * All members are static and take only strings, ints and booleans, so callers need no instance or
 * context. No body reads its arguments, but changing a signature still breaks every caller.
 */
public class SCEntryReportUtils {
    public static void reportShow(String posId,String str){
    }

    public static void reporptptPageeditshow(String posId,String str,String str2,boolean z){

    }

    public static void reporptChoicePageClick(String posId,int i,boolean z){
    }

    public static void reporptptptPageeditmodSaveClick(String posId,String str,String str2,boolean z){
    }

    public static void reportClick(String posId,String str){
    }

    public static void reportNullShow(String str){
    }

    public static void reportNullClick(String str){
    }

    public static void reportktPageeditmodClick(String str,String str2,int i){
    }

    public static void reporptptChoicePageClick(String str,int i){
    }

    public static void reportktPageeditmodgoonClick(String str,String str2,int i){
    }

    public static void reportktPageeditmodSaveClick(String str,boolean z,boolean z2,String str2,int i){
    }

    public static void reportCoreShow(String posId,String str,int i,int i2,boolean z,String str2){
    }

    public static void reportCoreHomePageBannerClick(String posId,String str,int i,int i2,boolean z,String str2){
    }

    public static void reportPicChoicePageChangeClick(String posId,String str,int i,int i2,boolean z,String str2){
    }

    public static void reportPicPageeditgoonClick(String posId,String str,int i,int i2,boolean z,String str2){
    }

    public static void reportPicPageeditsave(String posId,boolean z,boolean z2,boolean z3){
    }

    /**
     * This takes the widest argument list in the class, nine values in all, and like the rest it
     * discards every one of them.
     */
    public static void reportPicPageeditsaveClick(String f,String str,int i,int i2,boolean z,String str2,boolean z3,boolean z4,boolean imgAdAllStates){
    }

    public static void reportPhoto_saveClick(String f,boolean z,boolean z2,String str,int i,String str2){
    }

    public static void reporphotoClick(String f,boolean z,boolean z2,String str,int i,String str2){
    }

    public static void reportPhoto_finishShow(String f,boolean z,boolean z2,String str,int i,String str2){
    }

    public static void reportCorePicPageeditShow(String f,String str,int i,int i2,boolean z,String str2){
    }

    public static void reportCorePicChoicePageClick(String f,String str,int i,int i2,boolean z,String str2){
    }

    /**
     * This receives a category, type id, ad id, placement id and an int, and returns without using
     * them.
     */
    public static void reportAdMonitor(String category,String typeId,String adId,String placeId,int i){

    }
}
