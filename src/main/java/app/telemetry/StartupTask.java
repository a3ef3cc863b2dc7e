/*
 * Runs one of five startup jobs, chosen by action. Action 0 reads a stored config file, decrypts
 * it and keeps the decoded value. Action 1 submits report, metrics and cleanup tasks and starts
 * two sync jobs. Action 2 flushes and cleans the config. Action 3 initializes ConfigManager and
 * marks it ready. Any other value deletes cached files and then trims the cache.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

public final class StartupTask extends BaseTask {
    public final int action;
    public final Context context;

    public StartupTask(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        int act = action;
        Context ctx = context;
        switch (act) {
            case 0:
                try {
                    // The codec's loaded map goes into the decryption input together with the file
                    // bytes. Null or empty file text ends the job before Decryptor.init runs.
                    HashMap m = ConfigManager.codec.load();
                    File f = ConfigManager.getConfigPath(ctx);
                    String str = ConfigManager.codec.read(f);
                    if (TextUtils.isEmpty(str)) {
                        break;
                    }
                    Decryptor.init();
                    byte[] dataBytes = str.getBytes();
                    CipherResult decrypted = Decryptor.decrypt(new CipherInput(dataBytes, m));
                    String decryptedStr = new String(decrypted.data);
                    String decoded = SecretCodec.decode(ctx, decryptedStr);
                    // An empty decoded result leaves the previous storedValue in place. Every
                    // failure in this branch is swallowed.
                    if (!TextUtils.isEmpty(decoded)) {
                        ConfigManager.storedValue = decoded;
                    }
                } catch (Throwable ignored) {
                }
                break;

            case 1:
                try {
                    // The loader captures the collectAnr flag before it is cleared, so this run
                    // sees the flag's old value and later runs see false unless the flag is set
                    // again.
                    ConfigLoader loader = new ConfigLoader(AnrReporter.collectAnr);
                    AnrReporter.collectAnr = false;
                    Vector tasks = TaskQueue.tasks;
                    ExecutorQueue exec = Schedulers.executor;
                    // Order is the report task, then the two sync starts, then the metrics and
                    // cleanup tasks. A rejection from any submit skips every step after it.
                    exec.submit(new ReportTask(ctx, loader, "c"));

                    AnrReporter.startBSync(ctx);
                    AnrReporter.startHSync(ctx);

                    exec.submit(new MetricsTask(ctx, 3));
                    exec.submit(new CleanupTask(ctx, 2));
                } catch (RejectedExecutionException re) {
                    // rejected by the executor; ignored
                } catch (Throwable th) {
                    ErrorReporter.report(th, "Lg", "proL");
                }
                break;

            case 2:
                try {
                    // A flush failure is ignored so the config cleanup still runs. Exceptions from
                    // clean or getConfigPath are not caught and propagate out of run.
                    FlushHelper.flush();
                } catch (Throwable ignored) {
                }
                ConfigManager.clean(ctx);
                ConfigManager.getConfigPath(ctx);
                break;

            case 3:
                ConfigManager.init(ctx);
                // ready is set only after init returns normally. If init throws, ready keeps its
                // earlier value.
                ConfigManager.ready = true;
                break;

            default:
                // Each file in the cache directory is deleted by name, then trim runs. Nothing
                // here is wrapped in a try, so any failure propagates.
                File cacheDir = FileCleaner.cacheDir(ctx);
                ArrayList<File> files = FileCleaner.listFiles(cacheDir);
                for (File entry : files) {
                    String name = entry.getName();
                    FileCleaner.delete(ctx, name);
                }
                FileCleaner.trim(ctx);
                break;
        }
    }
}
