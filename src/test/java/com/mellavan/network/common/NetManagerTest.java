/*
 * Runs NetManager's request methods against an in-process HttpServer on a free loopback port. Each
 * test passes Recorder callbacks and blocks on their latches. The server's handlers echo what was
 * sent, delay, redirect, ask for Basic credentials or answer 204, so assertions see what actually
 * went over the wire. Several tests also read NetManager.tasks to check that finished or killed
 * calls leave the task list. All tests share one server, stopped after the last.
 */
package com.mellavan.network.common;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The network library's calls against a server on loopback. */
public class NetManagerTest {
    static HttpServer server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and base is read from the bound address
        // afterwards.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Replies METHOD|content-type|body; a missing header prints as null, so a plain GET gives
        // GET|null|.
        server.createContext("/echo", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("content-type");
            byte[] out = (ex.getRequestMethod() + "|" + type + "|" + body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        // The 1.5 second delay keeps a call in flight long enough to be joined or killed.
        server.createContext("/slow", ex -> {
            try { Thread.sleep(1500); } catch (InterruptedException e) { }
            ex.sendResponseHeaders(200, 4);
            ex.getResponseBody().write("slow".getBytes());
            ex.close();
        });
        server.createContext("/moved", ex -> {
            ex.getResponseHeaders().add("Location", base + "/echo");
            ex.sendResponseHeaders(302, 5);
            ex.getResponseBody().write("moved".getBytes());
            ex.close();
        });
        server.createContext("/relative", ex -> {
            ex.getResponseHeaders().add("Location", "/echo");
            // Length -1 sends the 302 with no body, and the Location is relative to the server.
            ex.sendResponseHeaders(302, -1);
            ex.close();
        });
        server.createContext("/auth", ex -> {
            ex.getRequestBody().readAllBytes();
            // Without the expected Authorization header the reply is a 401 with a Basic challenge,
            // which is what makes a client resend with credentials.
            boolean in = "Basic dTpw".equals(ex.getRequestHeaders().getFirst("Authorization"));
            if (!in) ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"t\"");
            byte[] out = (ex.getRequestMethod() + (in ? "|in" : "|out")).getBytes();
            ex.sendResponseHeaders(in ? 200 : 401, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.createContext("/empty", ex -> {
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        // A thread pool lets a sleeping /slow handler run alongside the other requests instead of
        // holding them up.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Records what a call delivers. */
    static class Recorder extends WebRequestAdapter {
        /**
         * A latch of one is released by the first delivery; later deliveries do not change it.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String text;
        byte[] data;
        Exception error;
        String redirectedTo;
        String user, password;
        ArrayList<NameValue> headers = new ArrayList<NameValue>();

        @Override public ArrayList<NameValue> setHeaders() { return headers; }
        @Override public String setAuthUsername() { return user; }
        @Override public String setAuthPassword() { return password; }
        @Override public void onGetResult(String result) { text = result; done.countDown(); }
        @Override public void onGetResult(byte[] result) { data = result; done.countDown(); }
        @Override public void onGetResult(InputStream is) {
            // The stream is read inside the callback, and a read failure is kept in error and
            // still releases the latch.
            try { text = new String(is.readAllBytes(), StandardCharsets.UTF_8); } catch (Exception e) { error = e; }
            done.countDown();
        }
        @Override public void onError(Exception e) { error = e; done.countDown(); }
        /**
         * A redirect does not count down; the result still comes from the final request.
         */
        @Override public void onRedirected(String url) { redirectedTo = url; }

        Recorder await() throws InterruptedException {
            // The 10 second bound makes a lost callback fail the test instead of hanging it.
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Test
    public void textCallsDeliverTheBodyAndForgetTheTask() throws Exception {
        Recorder get = new Recorder();
        // A nonzero return is the task id that killTask accepts.
        assertTrue(NetManager.getHtml(base + "/echo", get) != 0);
        assertEquals("GET|null|", get.await().text);

        Recorder post = new Recorder();
        // Form encoding turns the space into a plus sign, so user a b is sent as user=a+b.
        List<NameValuePair> form = Arrays.<NameValuePair>asList(new BasicNameValuePair("user", "a b"), new BasicNameValuePair("pw", "x"));
        NetManager.postHtml(base + "/echo", form, post);
        assertEquals("POST|application/x-www-form-urlencoded; charset=UTF-8|user=a+b&pw=x", post.await().text);

        Recorder json = new Recorder();
        json.headers.add(new NameValue("content-type", "application/json"));
        // The accented character goes out as UTF-8 and has to come back unchanged.
        NetManager.postHtmlString(base + "/echo", "{\"x\":\"\u00e9\"}", json);
        assertEquals("POST|application/json|{\"x\":\"\u00e9\"}", json.await().text);

        Recorder put = new Recorder();
        NetManager.putHtml(base + "/echo", "body", put);
        assertTrue(put.await().text.startsWith("PUT|") && put.text.endsWith("|body"));

        // The pause gives the task time to leave the list after its callback ran.
        Thread.sleep(100);
        assertTrue(NetManager.tasks.isEmpty());
    }

    @Test
    public void binaryAndStreamCalls() throws Exception {
        Recorder bin = new Recorder();
        NetManager.getBinary(base + "/echo", bin, true);
        assertEquals("GET|null|", new String(bin.await().data, StandardCharsets.UTF_8));

        Recorder stream = new Recorder();
        NetManager.getHtmlStream(base + "/echo", stream);
        assertEquals("GET|null|", stream.await().text);

        Recorder postStream = new Recorder();
        NetManager.postHtmlStream(base + "/echo", Arrays.<NameValuePair>asList(new BasicNameValuePair("k", "v")), postStream);
        assertTrue(postStream.await().text.endsWith("|k=v"));

        Recorder postBin = new Recorder();
        NetManager.postBinary(base + "/echo", Arrays.<NameValuePair>asList(new BasicNameValuePair("k", "v")), postBin, true);
        assertTrue(new String(postBin.await().data, StandardCharsets.UTF_8).endsWith("|k=v"));
    }

    @Test
    public void callsStartedFromManyThreadsAllLeaveTheTaskList() throws Exception {
        List<Recorder> all = Collections.synchronizedList(new ArrayList<Recorder>());
        // Eight threads of 150 calls each, so 1200 calls add and remove tasks at the same time.
        Thread[] callers = new Thread[8];
        for (int t = 0; t < callers.length; t++) {
            callers[t] = new Thread(() -> {
                for (int i = 0; i < 150; i++) {
                    Recorder r = new Recorder();
                    all.add(r);
                    NetManager.getHtml(base + "/echo", r);
                }
            });
            callers[t].start();
        }
        for (Thread t : callers) t.join();
        for (Recorder r : all) {
            assertEquals("GET|null|", r.await().text);
            // Closes each call's HttpClient connections so the many calls do not keep sockets
            // open.
            r.client.getConnectionManager().shutdown();
        }
        Thread.sleep(200);
        assertTrue(NetManager.tasks.isEmpty());
    }

    @Test
    public void credentialsAnswerTheChallengeOnTheServersOwnPort() throws Exception {
        // Each request method has to answer the challenge on its own; the in replies show the
        // credentials were sent.
        Recorder[] calls = new Recorder[5];
        for (int i = 0; i < calls.length; i++) {
            calls[i] = new Recorder();
            calls[i].user = "u";
            calls[i].password = "p";
        }
        NetManager.getHtml(base + "/auth", calls[0]);
        NetManager.getHtmlStream(base + "/auth", calls[1]);
        NetManager.postHtml(base + "/auth", Arrays.<NameValuePair>asList(new BasicNameValuePair("k", "v")), calls[2]);
        NetManager.postHtmlString(base + "/auth", "x", calls[3]);
        NetManager.putHtml(base + "/auth", "x", calls[4]);
        String[] expected = {"GET|in", "GET|in", "POST|in", "POST|in", "PUT|in"};
        for (int i = 0; i < calls.length; i++) assertEquals(expected[i], calls[i].await().text);
    }

    @Test
    public void noContentRepliesDeliverAnEmptyResult() throws Exception {
        Recorder put = new Recorder(), post = new Recorder(), form = new Recorder(), stream = new Recorder();
        NetManager.putHtml(base + "/empty", "x", put);
        NetManager.postHtmlString(base + "/empty", "x", post);
        NetManager.postHtml(base + "/empty", Arrays.<NameValuePair>asList(new BasicNameValuePair("k", "v")), form);
        NetManager.postHtmlStream(base + "/empty", Arrays.<NameValuePair>asList(new BasicNameValuePair("k", "v")), stream);
        // A 204 reply delivers an empty string, not null.
        assertEquals("", put.await().text);
        assertEquals("", post.await().text);
        assertEquals("", form.await().text);
        assertEquals("", stream.await().text);
    }

    @Test
    public void unqueuedBinaryCallJoinsTheRunningOneOnTheSameUrl() throws Exception {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        assertTrue(NetManager.getBinary(base + "/slow", first, false) != 0);
        // Waits until the first call is in flight on /slow.
        Thread.sleep(300);
        // Zero means no new task: the second callback joins the running request and gets the same
        // body.
        assertEquals(0, NetManager.getBinary(base + "/slow", second, false));
        assertEquals("slow", new String(first.await().data));
        assertEquals("slow", new String(second.await().data));
    }

    @Test
    public void groupsDeliverEachRequestItsOwnResult() throws Exception {
        Recorder a = new Recorder(), b = new Recorder();
        // a waits on /slow while b is answered first, yet each gets its own reply.
        NetManager.getHtmlGroup(new ArrayList<String>(Arrays.asList(base + "/slow", base + "/echo")),
                new ArrayList<WebRequestIFace>(Arrays.asList(a, b)));
        assertEquals("slow", a.await().text);
        assertEquals("GET|null|", b.await().text);

        Recorder c = new Recorder(), d = new Recorder();
        ArrayList<List<NameValuePair>> forms = new ArrayList<List<NameValuePair>>();
        forms.add(Arrays.<NameValuePair>asList(new BasicNameValuePair("n", "1")));
        forms.add(Arrays.<NameValuePair>asList(new BasicNameValuePair("n", "2")));
        NetManager.postHtmlGroup(new ArrayList<String>(Arrays.asList(base + "/echo", base + "/echo")), forms,
                new ArrayList<WebRequestIFace>(Arrays.asList(c, d)));
        assertTrue(c.await().text.endsWith("|n=1"));
        assertTrue(d.await().text.endsWith("|n=2"));

        Recorder e = new Recorder(), f = new Recorder();
        NetManager.getBinaryGroup(new ArrayList<String>(Arrays.asList(base + "/slow", base + "/echo")),
                new ArrayList<WebRequestIFace>(Arrays.asList(e, f)));
        assertEquals("slow", new String(e.await().data));
        assertEquals("GET|null|", new String(f.await().data));
    }

    @Test
    public void killedTasksDeliverNoResult() throws Exception {
        Recorder byPid = new Recorder(), byTag = new Recorder(), all = new Recorder();
        // Three calls on /slow, stopped by id, by tag and by killAllTask respectively.
        int pid = NetManager.getHtml(base + "/slow", byPid);
        NetManager.putHtml(base + "/slow", "x", byTag);
        NetManager.postHtmlString(base + "/slow", "x", all);
        Thread.sleep(300);
        NetManager.killTask(pid);
        NetManager.killTask(NetManager.TAG_PUT);
        NetManager.killAllTask();
        assertTrue(NetManager.tasks.isEmpty());
        // Two seconds is longer than the 1.5 second delay, so a late delivery would have shown up.
        Thread.sleep(2000);
        assertNull(byPid.text);
        assertNull(byTag.text);
        assertNull(all.text);
    }

    @Test
    public void redirectsAndFailures() throws Exception {
        Recorder moved = new Recorder();
        NetManager.getHtml(base + "/moved", moved);
        assertEquals("GET|null|", moved.await().text);
        // The redirect is followed and onRedirected receives the absolute target.
        assertEquals(base + "/echo", moved.redirectedTo);

        Recorder relative = new Recorder();
        NetManager.getHtml(base + "/relative", relative);
        assertEquals("GET|null|", relative.await().text);

        Recorder refused = new Recorder();
        // Port 1 is expected to refuse the connection, so onError is the only delivery.
        NetManager.getHtml("http://127.0.0.1:1/", refused);
        assertNotNull(refused.await().error);
        assertNull(refused.text);
    }
}
