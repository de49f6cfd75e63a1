/*
 * Maps Chinese words and typed letters to toneless pinyin. A fixed set of valid syllables backs
 * stringSplitPinYin, which cuts a letter run into syllables, while generateIndexesOnlySimplify
 * asks pinyin4j for each character's readings in a shared lowercase, toneless format and builds
 * search keys from them. splitToArray breaks a dictionary line into columns.
 */
package com.garsafen.chat.service.im

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

object PinYInUtils {

    /** 全部合法的无声调拼音音节 */
    val syllables: Set<String> = ("a ai an ang ao ba bai ban bang bao bei ben beng bi bian biao bie bin bing bo bu " +
            "ca cai can cang cao ce cen ceng cha chai chan chang chao che chen cheng chi chong chou chu chua chuai chuan " +
            "chuang chui chun chuo ci cong cou cu cuan cui cun cuo da dai dan dang dao de dei den deng di dia dian diao " +
            "die ding diu dong dou du duan dui dun duo e ei en eng er fa fan fang fei fen feng fo fou fu ga gai gan gang " +
            "gao ge gei gen geng gong gou gu gua guai guan guang gui gun guo ha hai han hang hao he hei hen heng hong hou " +
            "hu hua huai huan huang hui hun huo ji jia jian jiang jiao jie jin jing jiong jiu ju juan jue jun ka kai kan " +
            "kang kao ke kei ken keng kong kou ku kua kuai kuan kuang kui kun kuo la lai lan lang lao le lei leng li lia " +
            "lian liang liao lie lin ling liu lo long lou lu luan lue lun luo lv lve ma mai man mang mao me mei men meng " +
            "mi mian miao mie min ming miu mo mou mu na nai nan nang nao ne nei nen neng ni nian niang niao nie nin ning " +
            "niu nong nou nu nuan nue nuo nv nve o ou pa pai pan pang pao pei pen peng pi pian piao pie pin ping po pou " +
            "pu qi qia qian qiang qiao qie qin qing qiong qiu qu quan que qun ran rang rao re ren reng ri rong rou ru rua " +
            "ruan rui run ruo sa sai san sang sao se sen seng sha shai shan shang shao she shei shen sheng shi shou shu " +
            "shua shuai shuan shuang shui shun shuo si song sou su suan sui sun suo ta tai tan tang tao te teng ti tian " +
            "tiao tie ting tong tou tu tuan tui tun tuo wa wai wan wang wei wen weng wo wu xi xia xian xiang xiao xie xin " +
            "xing xiong xiu xu xuan xue xun ya yan yang yao ye yi yin ying yo yong you yu yuan yue yun za zai zan zang zao " +
            "ze zei zen zeng zha zhai zhan zhang zhao zhe zhei zhen zheng zhi zhong zhou zhu zhua zhuai zhuan zhuang zhui " +
            "zhun zhuo zi zong zou zu zuan zui zun zuo").split(" ").toSet()

    /**
     * The longest syllables in the set, such as zhuang, have six letters, so no longer window is
     * tried.
     */
    private const val MAX_SYLLABLE = 6
    private const val MAX_INDEXES = 8

    /**
     * v stands for ü, matching how the syllable set spells lv, nv, lve and nve.
     */
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    /** 词库一行按空白拆分：[0] 拼音，[1] 词频，[3] 词条；缺的列为 null */
    fun splitToArray(line: String): Array<String?> {
        val parts = line.trim().split(Regex("\\s+"))
        // At least four slots, so callers can read indexes 0 to 3 without bounds checks; a blank
        // line yields four nulls.
        return Array(maxOf(4, parts.size)) { parts.getOrNull(it)?.takeIf { part -> part.isNotEmpty() } }
    }

    /** 词条的全拼索引：多音字最多组合 8 种读音，以逗号隔开 */
    fun generateIndexesOnlySimplify(word: String): String {
        var indexes = listOf("")
        for (c in word) {
            val readings = try {
                // distinct collapses readings that differ only by tone, which become equal once
                // tones are dropped.
                PinyinHelper.toHanyuPinyinStringArray(c, format)?.distinct()
            } catch (e: Exception) {
                null
            }
            // A character with no reading, or whose lookup threw, is indexed as itself in
            // lowercase.
            val options = if (readings.isNullOrEmpty()) listOf(c.lowercaseChar().toString()) else readings
            // Each character multiplies the combinations, then the list is cut to eight, e.g.
            // readings [a, b] then [c, d] give ac,ad,bc,bd.
            indexes = indexes.flatMap { prefix -> options.map { prefix + it } }.take(MAX_INDEXES)
        }
        return indexes.joinToString(",")
    }

    /** 把连续字母切分为音节，以单引号隔开；末尾允许不完整的音节 */
    fun stringSplitPinYin(input: String): String {
        // Apostrophes typed by the user are dropped, so the split is worked out from letters
        // alone.
        val text = input.lowercase().replace("'", "")
        val result = ArrayList<String>()
        var i = 0
        while (i < text.length) {
            var len = minOf(MAX_SYLLABLE, text.length - i)
            var found = 0
            // Greedy, longest window first: xianzai becomes xian then zai, never xi, an, zai.
            while (len > 0) {
                val piece = text.substring(i, i + len)
                // Only the window reaching the end may be a mere syllable prefix, so nihaozh
                // splits as ni'hao'zh.
                if (piece in syllables || (i + len == text.length && syllables.any { it.startsWith(piece) })) {
                    found = len
                    break
                }
                len--
            }
            // A letter that starts no syllable becomes its own piece, so the loop always advances.
            if (found == 0) found = 1
            result.add(text.substring(i, i + found))
            i += found
        }
        return result.joinToString("'")
    }
}
