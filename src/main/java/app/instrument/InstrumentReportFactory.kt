/*
 * Each overload passes its arguments unchanged to the matching InstrumentReport constructor, so
 * callers can build a report from a throwable and type, a saved file, a JSON array, or two
 * nullable strings.
 */
package app.instrument

import com.facebook.internal.instrument.InstrumentData
import java.io.File
import org.json.JSONArray

/**
 * 仪表数据报告工厂类，用于创建和加载 InstrumentReport 实例
 */
object InstrumentReportFactory {
    /**
     * 创建包含异常信息的报告对象
     */
    @JvmStatic
    fun build(e: Throwable?, t: InstrumentData.Type): InstrumentReport {
        return InstrumentReport(e, t)
    }

    /**
     * 从文件加载报告对象
     */
    @JvmStatic
    fun load(file: File): InstrumentReport {
        // The file is not checked here; it goes to the constructor as given.
        return InstrumentReport(file)
    }

    /**
     * 创建包含JSON数组的报告对象
     */
    @JvmStatic
    fun build(features: JSONArray): InstrumentReport {
        return InstrumentReport(features)
    }

    /**
     * 创建包含两段文本信息的报告对象
     */
    @JvmStatic
    fun build(name: String?, message: String?): InstrumentReport {
        return InstrumentReport(name, message)
    }
}
