package gsontypes

import com.google.gson.reflect.TypeToken

/** Gson type of a byte list stored as JSON text (the data column of ecg_file). */
class ByteListToken : TypeToken<List<Byte>>()
