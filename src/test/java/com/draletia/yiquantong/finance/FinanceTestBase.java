package com.draletia.yiquantong.finance;

import com.draletia.yiquantong.home.WorkbenchTestBase;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Finance screens, reached from the workbench; the backend stand-in holds their records. */
public abstract class FinanceTestBase extends WorkbenchTestBase {

    /** What the backend stand-in now answers to a list request of the given path. */
    protected String backendList(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
