/*
 * Declares three push-tag operations, each taking one or two lists of tag strings.
 */
package com.elvitec.report.umeng;

import java.util.List;

public class UmengPushTag {

    public void deleTags(List<String> add_tags, List<String> del_tags){

    }

    public void addPushTag(List<String> add_tags){

    }

    public void getServiceTags(List<String> doNotDelTags){

    }

}
