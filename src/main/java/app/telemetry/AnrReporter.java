/*
 * Reads the system ANR trace file, finds the main thread's stack, and records up to ten lines
 * around the first line that matches the thread name of a queued job. The job and the joined lines
 * go to saveLog as event 2. saveLog builds a quoted key/value record of job and network details
 * plus timestamp, event and detail. It keys the record by the hex digest of the detail and writes
 * it through DeviceInfoUtil into a cache whose type letter comes from the event code. The scan
 * keeps its state in static fields that reportAnr resets first and reads back in its second half.
 * startHSync and startBSync lazily create a weakly held CachedProvider and submit a FetchTask for
 * type "d" or "b" on the shared executor.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.loc.cp;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Vector;

public final class AnrReporter {

    /**
     * Set to the job whose thread name matched a trace line; when it stays null, reportAnr saves
     * nothing.
     */
    public static HttpJob mainTraceJob = null;


    /**
     * Held weakly so the provider can be collected; startBSync builds a new one whenever get()
     * returns null.
     */
    public static WeakReference gCache;
    /**
     * Same pattern for startHSync, with its own provider and key.
     */
    public static WeakReference hCache;

    public static boolean enabled = true;

    /**
     * Ring buffer of the last ten main-thread lines read; index is the next slot to write.
     */
    public static final String[] traceInfo = new String[10];
    /**
     * Static; reset at the start of each reportAnr call.
     */
    public static boolean findMainTrace = false;
    /**
     * Counts lines read after the match; reading stops once it has reached 5.
     */
    public static int findMainTraceOffset = 0;
    public static int index = 0;

    /**
     * Returns without saving when the job queue is empty or the trace file does not exist.
     */
    public static void reportAnr(Context context) {
        findMainTrace = false;
        findMainTraceOffset = 0;
        index = 0;
        mainTraceJob = null;
        Arrays.fill(traceInfo, null);
        Vector threads = TaskQueue.jobs;
        Vector threads2;
        try {
            // The queue is read under the main Looper's monitor; if that throws, it is read again
            // without the lock.
            synchronized (Looper.getMainLooper()) {
                threads2 = TaskQueue.jobs;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            threads2 = TaskQueue.jobs;
        }
        if (threads2 == null || threads2.size() == 0) {
            return;
        }
        String trace = null;
        ComprehensiveFeeAdapter reader = null;
        FileInputStream fs = null;

        boolean completeTrace = false;
        try {
            File f = new File("/data/anr/traces.txt");
            if (!f.exists()) {
                return;
            }
            fs = new FileInputStream(f);
            // only the last part of a large trace file is read
            int al = fs.available();
            // With 1,500,000 bytes available, 476,000 are skipped so only the last 1,024,000 are
            // parsed; the first line read may then start mid-line.
            if (al > 1024000) {
                fs.skip(al - 1024000);
            }
            reader = new ComprehensiveFeeAdapter(fs, DiskCache.charset);
            try {
                while (true) {
                    String content = reader.readLine().trim();
                    // 判断是不是”进程“
                    if (content.contains("pid")) {
                        //找主线程
                        while (!content.startsWith("\"main\"")) {
                            // Other threads' lines are skipped until the main thread header, which
                            // becomes the first buffered line.
                            content = reader.readLine();
                        }
                        //找主线程下面的栈
                        completeTrace = true;
                    }

                    // A blank line after the main stack ends its section; lines before the first
                    // "pid" line are never buffered because completeTrace is still false.
                    if (content.equals("") && completeTrace) {
                        break;
                    }
                    if (completeTrace) {
                        //找主线程的栈信息
                        try {
                            // the last 10 lines are kept as a ring buffer
                            if (9 < AnrReporter.index) {
                                // Writing the eleventh line overwrites slot 0, so only the newest
                                // ten survive.
                                AnrReporter.index = 0;
                            }
                            AnrReporter.traceInfo[AnrReporter.index] = content;
                            // 0, 1, 2, 3, ..., 9
                            AnrReporter.index = AnrReporter.index + 1;
                        } catch (Throwable e) {
                            ErrorReporter.report(e, "alg", "aDa");
                        }
                        // stop 5 lines after a line matched a job
                        if (AnrReporter.findMainTraceOffset == 5) {
                            break;
                        }
                        // Trace: the matching line L0 is stored while the offset is 0; L1 to L5
                        // raise it to 5; L6 is stored and then ends the loop, so the buffer holds
                        // L0 to L6 plus up to three earlier lines.
                        if (!findMainTrace) {
                            for (Object o : threads2) {
                                HttpJob job = (HttpJob) o;
                                // Jobs are tried in queue order and the first match wins.
                                if (TaskQueue.matchesLine(job.getThreadName(), content)) {
                                    findMainTrace = true;
                                    AnrReporter.mainTraceJob = job;
                                    break;
                                }
                            }
                        } else {
                            AnrReporter.findMainTraceOffset = AnrReporter.findMainTraceOffset + 1;
                        }
                    }
                }
            } catch (EOFException e) {
                // end of the trace file
            }
        } catch (FileNotFoundException e) {
        } catch (Throwable e) {
            ErrorReporter.report(e, "alg", "getA");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e) {
                    ErrorReporter.report(e, "alg", "getA");
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (Throwable e) {
                    ErrorReporter.report(e, "alg", "getA");
                }
            }
        }
        // Without a match the buffer is not joined, trace stays null and nothing is saved.
        if (findMainTrace) {
            // join the ring buffer, oldest line first
            StringBuilder lines = new StringBuilder();
            try {
                // With index 3, slots 3 to 9 precede 0 to 2. Each line ends with a newline, and
                // unwritten slots are skipped.
                for (int pos = AnrReporter.index; pos < 10; pos++) {
                    if (AnrReporter.traceInfo[pos] != null) {
                        lines.append(AnrReporter.traceInfo[pos]).append("\n");
                    }
                }
                for (int pos = 0; pos < AnrReporter.index; pos++) {
                    if (AnrReporter.traceInfo[pos] != null) {
                        lines.append(AnrReporter.traceInfo[pos]).append("\n");
                    }
                }
            } catch (Throwable e) {
                ErrorReporter.report(e, "alg", "gLI");
            }
            trace = lines.toString();
        }
        if (trace != null && !"".equals(trace)) {
            if (mainTraceJob != null) {
                saveLog(context, mainTraceJob, 2, "ANR", trace);
            }
        }
    }

    /**
     * Each value is appended between quotes as it is, and the fragment has no enclosing braces.
     */
    public static void saveLog(Context context, HttpJob job, int evt, String classname, String desc) {
        String offlineInfo = "";
        String timestamp = StringCodec.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("\"sim\":\"");
            String sim = "";
            sb.append(sim);
            sb.append("\",\"sdkversion\":\"");
            sb.append(job.getSdkVersion());
            sb.append("\",\"product\":\"");
            sb.append(job.getProduct());
            sb.append("\",\"ed\":\"");
            sb.append(job.getEdition());
            sb.append("\",\"nt\":\"");
            // If a lookup throws, its default is written instead: -1 for the network and antenna
            // types, an empty carrier name.
            int nettype = -1;
            try {
                nettype = ConfigManager.getNetworkType(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append(nettype);
            sb.append("\",\"np\":\"");

            String ctry = "";
            try {
                ctry = ConfigManager.getCarrierName(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append(ctry);

            sb.append("\",\"mnc\":\"");
            String mnc = "";
            sb.append(mnc);

            sb.append("\",\"ant\":\"");
            int anttype = -1;
            try {
                anttype = ConfigManager.getAntennaType(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            sb.append(anttype);

            sb.append("\"");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        offlineInfo = sb.toString();
        try {
            // Runs after the device fields are read; a failure here is only printed and the record
            // is still written.
            ConfigManager.refresh(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // For reportAnr this ends with "et":"2","classname":"ANR","detail":"<trace lines>".
        String json = offlineInfo + ",\"timestamp\":\"" + timestamp + "\",\"et\":\"" + evt + "\",\"classname\":\"" + classname + "\",\"detail\":\"" + desc + "\"";//detail内容

        if (json != null && !"".equals(json)) {
            String ak = null;
            byte[] hash = null;
            // The cache key is the hex of a digest over desc; a null desc leaves hash null, and a
            // digest failure gives an empty array.
            if (desc != null) {
                try {
                    MessageDigest hl = MessageDigest.getInstance(StringCodec.decode("ETUQ1"));
                    hl.update(StringCodec.toBytes(desc));
                    hash = hl.digest();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    hash = new byte[0];
                }
            }
            try {
                ak = StringCodec.toHex(hash);
            } catch (Throwable e) {
                DbErrorLogger.log(e, "ut", "csb2h");
            }

            String type;
            // Event codes map to cache types: 1 to b, 2 to d, 0 to c; any other code drops the
            // record.
            if (evt == 1) {
                Vector jobs = TaskQueue.jobs;
                type = "b";
            } else if (evt == 2) {
                Vector jobs = TaskQueue.jobs;
                type = "d";
            } else if (evt == 0) {
                Vector jobs = TaskQueue.jobs;
                type = "c";
            } else {
                return;
            }
            CacheConfig config = DeviceInfoUtil.newCacheConfig();
            DeviceInfoUtil.fillCacheConfig(context, config, type, 1000, 4096000, "1");
            // The default encoder chain is used only when fillCacheConfig left no encoder set.
            if (config.encoder == null) {
                config.encoder = new BufferedEncoder(new CompressEncoder(new EncryptEncoder(new AuthHistoryAdapter())));
            }
            try {
                // Newlines become <br/> so the multi-line trace stays on one line of the record;
                // write failures are ignored.
                DeviceInfoUtil.writeCache(ak, StringCodec.toBytes(json.replaceAll("\n", "<br/>")), config);
            } catch (Throwable ex) {
            }
        }

    }

    /**
     * Builds the provider for type d only when none is still reachable, then runs its fetch
     * asynchronously.
     */
    public static void startHSync(Context context) {
        if (hCache == null || hCache.get() == null) {
            hCache = new WeakReference(new CachedProvider(context, 60 * 60 * 1000, "hKey",
                    new cp(context)));
        }
        ValueCache cache = (ValueCache) hCache.get();
        Vector generators = TaskQueue.jobs;
        Schedulers.executor.execute(new FetchTask(context, cache, "d"));
    }

    public static void startBSync(Context context) {
        if (gCache == null || gCache.get() == null) {
            gCache = new WeakReference(new CachedProvider(context, 60 * 60 * 1000, "gKey",
                    new cp(context)));
        }
        ValueCache cache = (ValueCache) gCache.get();
        Vector generators = TaskQueue.jobs;
        Schedulers.executor.execute(new FetchTask(context, cache, "b"));
    }
}
