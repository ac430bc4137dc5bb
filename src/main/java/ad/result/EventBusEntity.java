/*
 * Pairs a key with an optional Intent so both travel together as one event object; the
 * one-argument constructor delegates to the two-argument one with a null intent, so getIntent can
 * return null.
 */
package ad.result;

import android.content.Intent;

public class EventBusEntity {
    private String key;
    private Intent intent;

    public EventBusEntity(String key) {
       this(key, null);
    }

    private void CleanEventBusEntity() {
    }

    public EventBusEntity(String key, Intent intent) {
       this.key=key;
        this.intent=intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getKey() {
        return key;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "CleanEventBusEntity{" +
                "key='" + key + '\'' +
                ", intent=" + intent +
                '}';
    }
}
