package app.bluetooth;

import ble.stream.DataChannel;
import ble.stream.DataSource;

import com.d2d.mobile.ble.BluetoothLeService;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reads the notification packets queued by GattCallback and serves them as a stream source.
 */
public final class QueueReader implements DataSource, DataChannel
{
    public ServiceHolder holder;

    private byte[] pending;

    public QueueReader(ServiceHolder holder)
    {
        this.holder = holder;
    }
    
    // Copies the next queued packet into the buffer and returns the number of bytes copied
    @Override 
    public int readChunk(byte[] buffer) 
    {
        int i = 0;
        ServiceHolder serviceholder = this.holder;
        Integer result;
        if (serviceholder != null) 
        {
            BluetoothLeService service = serviceholder.service;
            if (service != null) 
            {
                Objects.requireNonNull(buffer);
                LinkedBlockingQueue writeQueue = service.writeQueue;
               
                // The read does not block: an empty queue returns 0 at once.
                if (pending != null || writeQueue.size() > 0) 
                {
                    byte[] byteList = pending != null ? pending : (byte[])writeQueue.poll();
                    pending = null;
                    if (byteList != null) 
                    {
                        boolean flag=false;
                        if(byteList.length==0){flag=true;}
                        
                        // The flag is inverted so that only non-empty packets are copied; an empty
                        // packet returns 0.
                        flag=flag^true;
                        if (flag)
                        {
	                        int readLength = 0;
	                        // Bytes that do not fit in the buffer are kept and served by the
	                        // next read. For example, a 30-byte packet read into a 20-byte buffer
	                        // leaves its last 10 bytes for the next read.
	                        if (byteList.length < buffer.length) readLength = byteList.length;
	                        else readLength = buffer.length;
	                        
	                        for(int j = 0; j < readLength; ++j) buffer[j] = byteList[j];
	                        if (readLength < byteList.length) pending = Arrays.copyOfRange(byteList, readLength, byteList.length);
	                        i = readLength;
	                    }
	                }
	            }
            }

            result = i;
        } 
        else 
        {
            // A null holder leaves result null, so the check below throws NullPointerException; a
            // null service instead returns 0.
            result = null;
        }

        Objects.requireNonNull(result);
        return result;
    }
}
