/*
 * Records uncaught exceptions to log files on external storage and keeps the main thread running
 * after a crash. installCrashHanlder passes a handler to install, which replaces the default
 * uncaught-exception handler and also wraps the main looper in a loop that catches throwables from
 * message dispatch. Both paths reach handlerException, which posts saveCrashInfo2File back onto
 * the main thread. The static fields installed, handler and defaultHandler are shared by install
 * and uninstall. uninstall restores the earlier default handler and posts a QuitCockroachException
 * to end the wrapped loop.
 */
package app.common;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.framework.BaseApplication;
import com.elvitec.QuitCockroachException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 捕获应用崩溃log
 */
public class CrashReporter {
    /**
     * Callback that receives throwables caught by the replaced default handler or by the wrapped
     * main looper; in the looper case the thread passed is the main thread.
     */
    public interface ExceptionHandler {
        void handlerException(Thread t, Throwable e);
    }



    /**
     * Guards install and uninstall so each does its work once per cycle; both methods are
     * synchronized on the class.
     */
    private static boolean installed = false;

    private static ExceptionHandler handler;

    /**
     * Default handler found at install time, kept so uninstall can put it back.
     */
    private static Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Reused across saves and cleared at the start of each one, so a file does not carry device
     * entries left over from an earlier crash.
     */
    private static Map<String, String> crashInfo = new HashMap<String, String>();

    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

    //日志文件数量上限，超过时删除列表中的前一半
    private static final int RETAIN_COUNT = 20;
    //两次记录错误日志之间的最小间隔（秒）
    private static final int DEFAULT_ERROR_INTERVAL_TIME = 10 * 60;

    /**
     * Returns the current callback, which is null before install and after uninstall; callers
     * check for null before using it.
     */
    public static ExceptionHandler getHandler() {
        return handler;
    }

    private synchronized static void install(final ExceptionHandler h) {
        if (installed) {
            return;
        }

        installed = true;
        handler = h;
        // Posting a runnable that calls Looper.loop() nests a new loop inside the main looper's
        // current message; when a message throws, the catch hands the throwable to the handler and
        // the while loop starts looping again, so the main thread keeps processing messages
        // instead of dying.
        final Handler handle = new Handler(Looper.getMainLooper());
        handle.post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable t) {
                        // uninstall posts this exception to end the nested loop; returning here
                        // hands control back to the outer Looper.loop that ran this runnable.
                        if (t instanceof QuitCockroachException) {
                            return;
                        }
                        if (getHandler() != null) {
                            getHandler().handlerException(Looper.getMainLooper().getThread(), t);
                        }
                    }
                }
            }
        });

        // 设置该CrashHandler为应用的默认异常处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Throwables from threads other than the wrapped main thread land here; the handler is
        // read at call time, so clearing it in uninstall takes effect at once.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                //捕获并记录到文件并处理
                if (getHandler() != null) {
                    getHandler().handlerException(t, e);
                }
            }
        });
    }

    /**
     * 获取异常的堆栈文本
     */
    public static String getStackTraceText(Throwable ex) {

        // Closing the PrintWriter flushes it into the StringWriter before toString; any failure
        // yields an empty string.
        try {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            ex.printStackTrace(printWriter);
            printWriter.close();
            return writer.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static void installCrashHanlder() {

        // The save is posted to the main looper so it runs as a later message; every throwable
        // inside it is swallowed, so saving a crash cannot raise a second one into the nested
        // loop.
        install(new CrashReporter.ExceptionHandler() {
            @Override
            public void handlerException(Thread t, final Throwable e) {
                //捕获并记录到文件并处理
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            saveCrashInfo2File(e);
                            getStackTraceText(e);
                        } catch (Throwable ex) {
                        }


                    }
                });

            }
        });

    }


    public static void saveCrashInfo2File(Throwable ex) {
        //距上次记录错误日志未超过规定间隔，不保存
        if (PrefsUtil.getInstance()!=null&&(System.currentTimeMillis() - PrefsUtil.getInstance().getLong(StorageKeys.CLEAN_LAST_RECORD_ERROR_LOG, 0)) < DEFAULT_ERROR_INTERVAL_TIME * 1000) {
            return;
        }

        if (crashInfo == null){
            crashInfo = new HashMap<>();
        }else {
            crashInfo.clear();
        }

        if (dateFormat == null){
            dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        }
        // Each declared field of Build is read through reflection and stored as name=value; a
        // field whose read or toString throws is printed and skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                crashInfo.put(field.getName(), field.get(null).toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        StringBuffer sb = new StringBuffer();

        for (Map.Entry<String, String> entry : crashInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            sb.append(key+"="+value + "\n");
        }
        sb = sb.append("verName=2.0.6\n");
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // Appends each cause in turn after the full trace of ex.
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        printWriter.close();
        sb.append(writer.toString());
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // Combines local time with raw milliseconds, giving
            // crash-<yyyy-MM-dd-HH-mm-ss>-<millis>.log, so two crashes in the same second still
            // get different names.
            String fileName = "crash-" + time + "-" + timestamp + ".log";
            //SD卡存在时写入日志文件
            if (AppUtils.haveSDCard()){
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/QtcxCock/"+
                        (BaseApplication.getInstance().getPackageName())+ "/crash/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                //日志文件超过20份时，删除列表中的前10份
                File[] listFiles = null;
                try {
                    listFiles = dir.listFiles();
                    // With 21 files, indices 0 to 9 of the array are deleted and 11 remain before
                    // the new file is written; which files those are depends on the order
                    // listFiles returns.
                    if (listFiles!=null&&listFiles.length > RETAIN_COUNT) {
                        for (int i=0;i<listFiles.length;i++) {
                            if(i<RETAIN_COUNT/2){
                                listFiles[i].delete();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // Any failure in this block ends the save silently, and nothing is written when
                // AppUtils.haveSDCard() is false.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
        } catch (Exception e) {

        }

    }

    /**
     * The handler is cleared and the old default restored first; then the posted
     * QuitCockroachException escapes the nested Looper.loop() in install's runnable and ends it.
     */
    public synchronized static void uninstall() {
        if (!installed) {
            return;
        }
        installed = false;
        handler = null;
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                throw new QuitCockroachException("Quit Cockroach.....");
            }
        });
    }
}
