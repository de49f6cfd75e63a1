/*
 * Tests the network library against a StandInServer that setUp starts with port 0 and points
 * WZHttp's base URL at. tearDown clears the base URL and stops the server. Requests go out through
 * WZHttp.post or a VolleyHttp client, and each callback stores its result, success or error, in an
 * AtomicReference. await runs the main looper until that reference is set, so callbacks posted
 * there are delivered, and it fails the test after 15 seconds.
 */
package com.garsafen.network

import android.os.Looper
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.entity.FileUploadEntity
import com.garsafen.network.download.DownLoadListener
import com.garsafen.network.error.ResponseError
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.interceptor.VolleyInterceptor
import com.garsafen.network.request.BaseRequestIntercept
import com.garsafen.network.request.MultipartRequest
import com.garsafen.network.toolbox.VolleyRequest
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File
import java.nio.file.Files
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        WZHttp.setBaseUrl(server.baseUrl())
        // Robolectric makes a new Application for each test in one class loader: keep this test's registration only.
        WZHttp.interceptors.retainAll(setOf(WZHttp.interceptors.last()))
    }

    @After
    fun tearDown() {
        WZHttp.setBaseUrl("")
        server.stop()
    }

    private fun <T> await(box: AtomicReference<T>): T {
        val deadline = System.currentTimeMillis() + 15_000
        // Each pass idles the main looper and sleeps 10 ms so work on other threads can finish. A
        // null box means not yet done, so a callback that stores null is seen as a timeout.
        while (box.get() == null) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return box.get()
    }

    /**
     * Success and error go into the same box. The caller casts the result to Map or
     * HttpResponseException to see which one came.
     */
    private fun post(url: String, json: String, result: AtomicReference<Any>) {
        WZHttp.post(url).upJson(json).execute(object : HttpCallBack<Map<String, Any?>>() {
            override fun onSuccess(t: Map<String, Any?>?) = result.set(t)
            override fun onError(e: HttpResponseException) = result.set(e)
        })
    }

    @Test
    fun nonZeroCodeReachesOnError() {
        val result = AtomicReference<Any>()
        // The server knows no user with device id "nobody" and answers code 400 with its message.
        // A non-zero code goes to onError.
        post("https://api.example/keyboard/user/logoff", """{"payload":{"device_id":"nobody"},"status":1}""", result)
        val error = await(result) as HttpResponseException
        assertEquals(400, error.code)
        assertEquals("unknown user", error.msg)
    }

    @Test
    fun encryptedRoundTrip() {
        val sent = AtomicReference<String>()
        val recorder = object : VolleyInterceptor {
            // Records the body and the Authorization header joined by "|". A missing header prints
            // as "null", which the last check looks for.
            override fun request(request: VolleyRequest) = request.also { sent.set(request.bodyContent + "|" + request.headers["Authorization"]) }
            override fun response(networkResponse: NetworkResponse) = networkResponse
        }
        // After setUp's retainAll, only the app's interceptor is left.
        assertTrue(WZHttp.interceptors.single() is BaseRequestIntercept)
        WZHttp.addInterceptor(recorder)
        try {
            val result = AtomicReference<Any>()
            post("https://api.example/keyboard/user/info", """{"payload":{"device_id":"dev-1"}}""", result)
            val user = await(result) as Map<*, *>
            assertEquals("dev-1", user["device_id"])
            // The device id is absent from the recorded body, yet the answer echoes it. The body
            // was therefore encoded on the way out and decoded on the way back.
            assertFalse(sent.get().contains("dev-1"))
            assertFalse(sent.get().endsWith("|null"))
        } finally {
            // Removed in finally, so a failure does not leave the recorder in the shared list.
            WZHttp.interceptors.remove(recorder)
        }
    }

    @Test
    fun baseUrlTakesTheCodesHostToTheStandIn() {
        val result = AtomicReference<String>()
        WZHttp.post("https://api.example/keyboard/common/config").upJson("{}").execute(object : HttpCallBack<String>() {
            override fun onSuccess(t: String) = result.set(t)
            override fun onError(e: HttpResponseException) = result.set("error $e")
        })
        // A String callback receives the raw envelope.
        assertEquals(0, JsonParser.parseString(await(result)).asJsonObject["code"].asInt)
    }

    private fun upload(content: ByteArray): String {
        val file = File.createTempFile("upload", ".txt").apply { writeBytes(content) }
        val entity = FileUploadEntity().apply { mName = "file"; mFileName = file.name; mFile = file; mFileType = "text/plain" }
        val result = AtomicReference<String>()
        // One form field, kind=test, and the file as a part named "file" with type text/plain.
        val request = MultipartRequest("https://api.example/keyboard/upload", mapOf<String, Any>("kind" to "test"), false, entity,
            object : Response.FileUploadListener {
                override fun onSuccess(response: String) = result.set(response)
                override fun onError(error: ResponseError) = result.set("error $error")
            })
        VolleyHttp.Builder().build().execute(request)
        val envelope = JsonParser.parseString(await(result)).asJsonObject
        assertEquals(0, envelope["code"].asInt)
        // The envelope's data is the stored file's URL.
        return envelope["data"].asString
    }

    @Test
    fun multipartUpload() {
        assertTrue(upload("hello".toByteArray()).startsWith(server.baseUrl() + "/files/"))
    }

    @Test
    fun downloadOfAnUploadedFile() {
        // 100,000 bytes cycling through all 256 values (0..127, then −128..−1, and again), so a
        // wrong offset or a dropped chunk changes the bytes.
        val content = ByteArray(100_000) { it.toByte() }
        val url = upload(content)
        val dir = Files.createTempDirectory("download").toFile()
        val done = AtomicReference<Any>()
        val progress = AtomicReference<Long>()
        VolleyHttp.createDownload(RuntimeEnvironment.getApplication(), url).setForceMonitor(true).targetDir(dir)
            .enqueue(object : DownLoadListener {
                override fun onStart() {}
                override fun onProgress(totalLength: Long, downloadedLength: Long) = progress.set(downloadedLength)
                override fun onComplete(path: String, file: File) = done.set(file)
                override fun onError(throwable: Throwable) = done.set(throwable)
            })
        val file = await(done) as File
        // The file is saved in the given target directory, holding exactly the uploaded bytes.
        assertEquals(dir, file.parentFile)
        assertArrayEquals(content, file.readBytes())
        // At least one progress report arrived.
        assertNotNull(progress.get())
    }
}
