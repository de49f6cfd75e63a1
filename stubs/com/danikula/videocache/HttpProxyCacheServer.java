// Stands in for AndroidVideoCache's HttpProxyCacheServer: a loopback HTTP proxy that relays a video and caches full downloads.
package com.danikula.videocache;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");
    private final File cacheRoot;
    private final ServerSocket serverSocket;
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();

    /**
     * Takes a cache folder and sets no limit on what it keeps; the library's server is built from
     * a Context or its Builder, which caps the cache (512 MB by default) and removes old files.
     */
    public HttpProxyCacheServer(File cacheRoot) throws IOException {
        this.cacheRoot = cacheRoot;
        cacheRoot.mkdirs();
        serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::acceptLoop, "video-cache-proxy");
        thread.setDaemon(true);
        thread.start();
    }

    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) return Uri.fromFile(cached).toString();
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        if (!list.contains(listener)) list.add(listener);
        File cached = cacheFile(url);
        if (cached.exists()) listener.onCacheAvailable(cached, url, 100);
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "video-cache-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) return;
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                if (line.toLowerCase().startsWith("range:")) {
                    Matcher m = RANGE.matcher(line);
                    if (m.find()) offset = Long.parseLong(m.group(1));
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) return;
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File cached = cacheFile(url);
            if (cached.exists()) {
                serveFile(cached, offset, out);
            } else {
                relay(url, offset, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void serveFile(File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        String head = offset > 0
                ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + offset + "-" + (length - 1) + "/" + length + "\r\n"
                : "HTTP/1.1 200 OK\r\n";
        out.write((head + "Accept-Ranges: bytes\r\nContent-Length: " + (length - offset) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
        }
        out.flush();
    }

    private void relay(String url, long offset, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
        int code = connection.getResponseCode();
        long length = connection.getContentLengthLong();
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(' ').append(connection.getResponseMessage()).append("\r\n");
        for (String name : new String[]{"Content-Type", "Content-Length", "Content-Range", "Accept-Ranges"}) {
            String value = connection.getHeaderField(name);
            if (value != null) head.append(name).append(": ").append(value).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
        boolean caching = offset == 0 && code == 200 && length > 0;
        // Only a complete answer fetched from offset 0 is kept, and the .download file is always
        // deleted afterwards; the library keeps a partial .download file and goes on filling it
        // later.
        File temp = new File(cacheRoot, cacheFile(url).getName() + ".download");
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
             OutputStream cache = caching ? new FileOutputStream(temp) : null) {
            if (in == null) return;
            byte[] buffer = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                if (cache != null) {
                    cache.write(buffer, 0, read);
                    done += read;
                    int percent = (int) (done * 100 / length);
                    if (percent != lastPercent && percent < 100) { // 100 is told once the file is in place
                        lastPercent = percent;
                        notifyListeners(temp, url, percent);
                    }
                }
            }
            out.flush();
            if (cache != null && done == length) {
                cache.close();
                File target = cacheFile(url);
                if (temp.renameTo(target)) notifyListeners(target, url, 100);
            }
        } finally {
            if (temp.exists()) temp.delete();
            connection.disconnect();
        }
    }

    private void notifyListeners(File file, String url, int percent) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) return;
        for (CacheListener listener : list) listener.onCacheAvailable(file, url, percent);
    }

    /**
     * The name is the MD5 hex alone; the library's default Md5FileNameGenerator adds the URL's
     * file extension, such as .mp4.
     */
    private File cacheFile(String url) {
        String name;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            name = hex.toString();
        } catch (Exception e) {
            name = Integer.toHexString(url.hashCode());
        }
        return new File(cacheRoot, name);
    }
}
