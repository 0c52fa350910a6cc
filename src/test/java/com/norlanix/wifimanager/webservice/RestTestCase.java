/*
 * Base for the web-service tests: it starts RestServer before each test, points the static
 * WebService.URL at it, and stops it afterwards. It also turns each asynchronous call into a
 * returned array. login chains the three login actions so a test can obtain a session in one line.
 */
package com.norlanix.wifimanager.webservice;

import static org.junit.Assert.assertNotNull;

import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;

import standin.rest.RestServer;

/** Runs the app's web-service calls against the REST stand-in on a loopback port. */
public abstract class RestTestCase {

    @Before
    public void startServer() throws Exception {
        // Port 0 leaves the choice of port to the server, so the address is read back from baseUrl
        // afterwards rather than built here.
        RestServer.start(0);
        WebService.URL = RestServer.baseUrl();
    }

    @After
    public void stopServer() {
        RestServer.stop();
    }

    /** Makes one call and returns the IWebService callback it reached: {name, args...}. */
    static Object[] call(Consumer<IWebService> call) throws InterruptedException {
        // A blocking queue hands the reply over whether the callback runs on this thread or
        // another.
        BlockingQueue<Object[]> replies = new LinkedBlockingQueue<>();
        IWebService callback = (IWebService) Proxy.newProxyInstance(IWebService.class.getClassLoader(),
                new Class<?>[] {IWebService.class}, (proxy, method, args) -> {
                    // Calls to Object methods such as equals, hashCode and toString are answered
                    // here and never queued, so they cannot be mistaken for a reply.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : "callback";
                    }
                    // One slot for the method name plus one per argument. A method called with no
                    // arguments gets args null and yields a one-element reply.
                    Object[] reply = new Object[(args == null ? 0 : args.length) + 1];
                    reply[0] = method.getName();
                    if (args != null) System.arraycopy(args, 0, reply, 1, args.length);
                    replies.add(reply);
                    return null;
                });
        call.accept(callback);
        // Only the first callback is taken. If none arrives within twenty seconds, the assertion
        // fails with "no callback".
        Object[] reply = replies.poll(20, TimeUnit.SECONDS);
        assertNotNull("no callback", reply);
        return reply;
    }

    /** Logs in through the three login actions with the PIN the stand-in sent. */
    public static LoginResponse login(String userName, String password, String mobile) throws InterruptedException {
        LoginRequest request = new LoginRequest();
        request.userName = userName;
        request.userPassword = Security.encrypt(password, userName);
        // Each action re-reads the latest code for the mobile number, since an earlier action may
        // have sent a new one. Replies to actions 1 and 2 are not checked; only the reply to
        // action 3 is returned.
        for (String action : new String[] {"1", "2", "3"}) {
            request.action = action;
            request.pin = RestServer.lastCodeSentTo(mobile);
            Object[] r = call(cb -> WebService.login(cb, request));
            if (action.equals("3")) return (LoginResponse) r[1];
        }
        // Reached only if the loop never returns, which the fixed action list rules out; it
        // satisfies the compiler.
        return null;
    }
}
