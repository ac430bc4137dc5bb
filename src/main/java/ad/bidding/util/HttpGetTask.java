/*
 * AsyncTask that runs a GET on its first parameter off the main thread and returns the response
 * body as one string. It returns null on an empty URL or on any IOException.
 */
package ad.bidding.util;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetTask extends AsyncTask<String, Void, String> {
    public static final String TAG = "GDTNetworkRequestAsyncTask";
    public static final String METHOD_GET = "GET";
    public static final int READ_TIMEOUT_MS = 15 * 1000;
    public static final int CONNECT_TIMEOUT_MS = 15 * 1000;


    @Override
    public String doInBackground(String... params) {
        // Only params[0] is read, so extra URLs are ignored, and a call with no arguments throws
        // ArrayIndexOutOfBoundsException.
        String urlString = params[0];
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
            urlConnection.setRequestMethod(METHOD_GET);
            urlConnection.setReadTimeout(READ_TIMEOUT_MS);
            urlConnection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            urlConnection.connect();
            // Uses the platform default charset. getInputStream throws IOException for status
            // codes of 400 and above, and timeouts after 15 s are IOExceptions too, so both cases
            // end in null.
            InputStreamReader inputStream = new InputStreamReader(urlConnection.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(inputStream);
            StringBuilder stringBuilder = new StringBuilder();
            String inputLine = null;
            // readLine strips line terminators, so a body of "a\nb" comes back as "ab".
            while ((inputLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(inputLine);
            }
            bufferedReader.close();
            inputStream.close();
            return stringBuilder.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
