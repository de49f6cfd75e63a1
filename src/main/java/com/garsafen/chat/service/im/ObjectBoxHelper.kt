/*
 * Holds the app-wide ObjectBox store and answers pinyin lookups against a dictionary of DictBean
 * words. init must run first: it builds the store once and, if the dictionary is empty, imports an
 * asset file on a background executor. queryWords chooses a query shape from the
 * apostrophe-separated syllables, and the two helpers run the frequency-sorted queries.
 * queryDictBeans reads dictBox, which only queryWords assigns, so both helpers return empty lists
 * until queryWords has run once.
 */
package com.garsafen.chat.service.im

import android.content.Context
import com.ixrivio.base.utils.ThreadUtils
import com.garsafen.chat.bean.DictBean
import com.garsafen.chat.bean.DictBean_
import com.garsafen.chat.bean.MyObjectBox
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.and
import io.objectbox.kotlin.boxFor
import io.objectbox.query.QueryCondition
import java.io.BufferedReader
import java.io.InputStreamReader

object ObjectBoxHelper {

    /**
     * Reading this before init throws, since it is lateinit.
     */
    lateinit var boxStore: BoxStore
    private var dictBox: Box<DictBean>? = null

    fun init(context: Context) {
        // Repeat calls return early, so the store is built and the seed check runs at most once.
        if (initialized) return
        initialized = true
        boxStore = MyObjectBox.builder()
            .androidContext(context)
            .build()

        // 首次运行自动导入词库
        seedDictionaryIfEmpty(context)
    }

    /**
     * 词库为空时从 assets 导入 lx_py_dt.txt
     */
    private fun seedDictionaryIfEmpty(context: Context) {
        val box = boxStore.boxFor<DictBean>()

        // 已有数据就不导入
        if (box.query().build().findFirst() != null) return
        val executor = ThreadUtils.executor
        // All rows are written in a single put at the end, so lookups made before the import
        // finishes find nothing.
        executor.execute(Runnable {
            importDictionaryFromAssets(context, box)
        })
    }

    private fun importDictionaryFromAssets(context: Context, box: Box<DictBean>) {
        " ***************************  threadName: ${Thread.currentThread().name}: ${System.currentTimeMillis()}"
        val time = System.currentTimeMillis()
        val stream = context.assets.open("lx_py_dt.txt")
        val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
        var line = reader.readLine()
        val data = ArrayList<DictBean>()
        while (line != null) {
            // Each line is split into fields: index 0 is the pinyin, 1 the frequency (0.0 if
            // absent) and 3 the word. Lines without a word or pinyin are skipped.
            val key = PinYInUtils.splitToArray(line)
            val word = key[3]?.trim()
            val pinyin = key[0]
            val frequency = key[1]?.toDouble() ?: 0.0
            if (word == null || pinyin == null) {
                line = reader.readLine()
                continue
            }
            // An id of 0 lets ObjectBox assign a new id when the bean is put.
            val bean = DictBean(0, word, pinyin, frequency, PinYInUtils.generateIndexesOnlySimplify(word), 0)
            data.add(bean)
            line = reader.readLine()
        }
        box.put(data)
        " times: ${System.currentTimeMillis() - time}"
    }

    fun queryWords(searchKey: String): MutableList<DictBean> {
        // Keys starting with v or u return an empty list at once.
        if (searchKey.startsWith("v") || searchKey.startsWith("u")) {
            return mutableListOf()
        }
        // 根据"'"隔开
        val split: List<String> = searchKey.split("'")

        // 缓存每个拼音对应的单字结果，避免重复查询
        val singleElementCache = HashMap<String, List<DictBean>>()

        val boxFor = boxStore.boxFor<DictBean>()
        dictBox = boxFor
        var beans: MutableList<DictBean>
        // For a single syllable, the query matches by pinyin prefix, sorted by frequency. Both
        // branches end keeping only one-character words, so "a" yields single characters whose
        // pinyin starts with "a".
        if (split.size == 1) {
            beans = if (split[0].length == 1) {
                val condition = DictBean_.pinYin.startsWith(searchKey)
                val filter =
                    queryDictBeans(condition).filter { bean: DictBean -> bean.word.length == 1 }
                ArrayList(filter)
            } else {
                val condition = DictBean_.pinYin.startsWith(searchKey)
                queryDictBeans(condition)
            }
            return beans.filter { bean: DictBean -> bean.word.length == 1 }.toMutableList()
        } else {
            // For several syllables, the query requires a first-letter pinyin prefix and that
            // wordsIndexes contains the key without apostrophes. For example, "ni'hao" gives
            // prefix "n" and index "nihao".
            val pinYin = DictBean_.pinYin.startsWith(searchKey.get(0).toString())
            val indexes = DictBean_.wordsIndexes.contains(searchKey.replace("'", ""))
            beans = queryDictBeans(pinYin and indexes)

            val find = beans.filter { bean: DictBean -> bean.word.length == split.size }
            // If no hit has one character per syllable, the top single character of each syllable
            // is joined into a composed word. That word is inserted first, and each syllable's
            // characters are appended after the earlier hits.
            if (find.isEmpty()) {
                var words = ""
                split.forEach { s ->
                    val list =
                        singleElementCache.getOrPut(s) { querySingleCharWordsByPinYin(s) }
                    if (list.isNotEmpty()) {
                        words += list[0].word
                        beans.addAll(list)
                    }
                }
                beans.add(0, DictBean(word = words))
            } else {
                beans = find.toMutableList()
            }
        }
        // distinct drops repeated entries according to DictBean equality.
        return beans.distinct().toMutableList()
    }

    /**
     * Runs the condition on dictBox, highest frequency first, and closes the query after find.
     * Returns an empty list while dictBox is null.
     */
    fun queryDictBeans(condition: QueryCondition<DictBean>): MutableList<DictBean> {
        val dictBean = dictBox
        if (dictBean == null) {
            return ArrayList()
        }
        // 按 frequency 倒序
        val query = dictBean.query(condition)
            .orderDesc(DictBean_.frequency)
            .build()

        val dictBeans = query.find()
        query.close()
        return dictBeans
    }


    /**
     * 按拼音查找
     */
    fun querySingleCharWordsByPinYin(pinYin: String): List<DictBean> {
        var pinyinCondition = DictBean_.pinYin.equal(pinYin)
        // A one-letter syllable matches any pinyin starting with it, while longer syllables must
        // match exactly.
        if (pinYin.length == 1) {
            pinyinCondition = DictBean_.pinYin.startsWith(pinYin)
        }

        // 只保留单个字的数据
        return queryDictBeans(pinyinCondition).filter { it.word.length == 1 }
    }

    private var initialized = false
}
