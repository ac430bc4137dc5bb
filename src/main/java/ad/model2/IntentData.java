/*
 * Bundles a string key with an optional Android Intent and one extra object; the one-argument
 * constructor leaves the Intent null, and setObject1 returns this so the extra can be attached
 * while the object is being built.
 */
package ad.model2;

import android.content.Intent;

public class IntentData {


    private String key;
    private Intent intent;
    private Object object1;


    public IntentData(String key) {
        this(key, null);
    }

    public IntentData(String key, Intent intent) {
        this.key = key;
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getKey() {
        return key;
    }

    public Object getObject1() {
        return object1;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public IntentData setObject1(Object object1) {
        this.object1 = object1;
        return this;
    }


}
