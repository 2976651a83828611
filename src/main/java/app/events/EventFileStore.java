/*
 * Stores serialized events as UTF-8 files in per-session directories and lists report and session
 * files from the directories that ShareTask holds. writeEvent encodes an event and writes it under
 * a zero-padded, counter-based name. It then trims that session's directory to the maxEvents value
 * from the current settings. The static helpers do the raw reading, writing and deleting.
 */
package app.events;

import util.EventLogger;
import util.SortComparator;
import util.SortFilter;

import core.SessionEvent;

import config.SessionSettings;
import config.SettingsProvider;

import serialization.EventSerializer;

import text.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventFileStore {

    /**
     * Both readFile and writeFile use it, so files are decoded with the same charset they were
     * written in.
     */
    public static final Charset utf8 = Charset.forName("UTF-8");
    public static final int MAX_EVENT_FILES = 15;
    public static final EventSerializer serializer;

    public static final SortComparator ascendingOrder;
    public static final SortFilter descendingOrder;

    static {
        serializer = new EventSerializer();
        ascendingOrder = new SortComparator(2);
        descendingOrder = new SortFilter(2);
    }

    /**
     * Starts at 0 for each store. getAndIncrement gives each writeEvent call on this instance a
     * distinct number, even across threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final ShareTask directories;
    public final SettingsProvider settings;
    public final EventLogger logger;

    public EventFileStore(final ShareTask shareTask, final SettingsProvider settingsProvider,
                          final EventLogger eventLogger) {
        this.directories = shareTask;
        this.settings = settingsProvider;
        this.logger = eventLogger;
    }

    public static void deleteFiles(final List list) {
        for (final File file : (List<File>) list) {
            file.delete();
        }
    }

    public static String readFile(final File file) throws IOException {
        final byte[] bArr = new byte[8192];
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (final FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                final int read = fileInputStream.read(bArr);
                // read returns -1 at end of file, which ends the loop, and a 0 would end it too.
                // Bytes are decoded only after the whole file is buffered, so a multi-byte
                // character split across two 8192-byte chunks still decodes correctly.
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), utf8);
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        }
    }

    public static void writeFile(final File file, final String str) throws IOException {
        // FileOutputStream opened without append truncates the file, so any existing content is
        // replaced.
        try (final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList listEventFiles() {
        final ArrayList<File> arrayList = new ArrayList<>();

        arrayList.addAll(ShareTask.toList(((File) directories.priorityReportsDir).listFiles()));
        arrayList.addAll(ShareTask.toList(((File) directories.additionalReportsDir).listFiles()));

        final SortComparator sortComparator = ascendingOrder;

        // Priority and additional report files are sorted together, while reportsDir files are
        // sorted on their own and appended. The reportsDir files therefore always come after the
        // other two groups, whatever the sort key.
        Collections.sort(arrayList, sortComparator);

        final List<File> listFiles = ShareTask.toList(((File) directories.reportsDir).listFiles());

        Collections.sort(listFiles, sortComparator);

        arrayList.addAll(listFiles);

        return arrayList;
    }

    public final NavigableSet listSessionIdsDescending() {
        // Returns the entry names of sessionsDir in reverse natural string order; for example,
        // names a, c, b come back as c, b, a.
        return new TreeSet(ShareTask.toList(((File) directories.sessionsDir).list())).descendingSet();
    }

    public final void writeEvent(final SessionEvent event, final String sessionId, final boolean isCrash) {
        final ShareTask shareTask = this.directories;
        final SessionSettings sessionSettingsData = settings.getSettings().sessionSettings;

        final String eventString = EventSerializer.ENCODER.encode(event);

        // A fixed width of 10 digits keeps names with higher counters in the same order when
        // compared as text; for example, counter 42 gives 0000000042.
        final String format = String.format(Locale.US, "%010d", eventCounter.getAndIncrement());

        final String str2 = isCrash ? "_" : "";

        final String filename = StringUtils.concat("event", format, str2);

        // A failed write is ignored, and the trim below still runs.
        try {
            writeFile(shareTask.sessionFile(sessionId, filename), eventString);
        } catch (IOException e) {
        }

        final SortFilter sortFilter = new SortFilter(3);

        final File eventsDirectoryForSession = new File((File) shareTask.sessionsDir, sessionId);
        // Creates the session directory if it is absent, so it can be listed even when the write
        // above failed.
        eventsDirectoryForSession.mkdirs();

        final List unfilteredList = ShareTask.toList(eventsDirectoryForSession.listFiles(sortFilter));
        final List list = unfilteredList;

        Collections.sort(list, new SortComparator(3));

        // Apaga os arquivos de evento que passam do limite configurado para a sessão.
        int size = unfilteredList.size();
        for (final File file : (List<File>) list) {
            // With 10 files and maxEvents 8, the first two files in SortComparator(3) order are
            // deleted and the loop stops at 8. With 8 files or fewer, nothing is deleted.
            if (size <= sessionSettingsData.maxEvents) {
                break;
            }

            ShareTask.deleteFile(file);
            size--;
        }
    }
}
