/*
 * Protects TLS-style records with a block cipher and a MAC, in either order: prefixFirst selects
 * encrypt-then-MAC, and otherwise the MAC is taken over the plaintext and encrypted with it. The
 * constructor expands one key block and slices it into two MAC keys, two cipher keys and, unless
 * each record carries its own IV, two IVs. encrypt builds an outgoing record with primaryTransform
 * and primaryBlockCoder. decrypt checks and strips an incoming record in place with the secondary
 * pair, running its padding and MAC checks without early exits. decrypt also writes to the shared
 * tailBuffer and MAC state on every call.
 */
package app.crypto;

import app.core.ItemDeleteBinding;
import app.util.KeyExpander;
import cipher.BlockCipher;
import cipher.CipherResult;
import cipher.Mac;
import digest.ByteArrays;
import java.io.IOException;
import records.ActivityResultHandler;
import records.ActivityUiRunnable;
import records.SessionRecord;
import records.TlsEncoding;
import records.TlsException;
import session.ProtoMessage;

public final class PaddingCipher implements BlockCipher {
	public final BlockTransform primaryTransform;
	public final BlockTransform secondaryTransform;
	public final ByteArrays primaryBlockCoder;
	public final ByteArrays secondaryBlockCoder;
	public final boolean useFixedPadding;
	/**
	 * True means the MAC covers the ciphertext and is appended after encryption; false means the
	 * plaintext is MACed and the MAC is encrypted along with the data and padding.
	 */
	public final boolean prefixFirst;
	/**
	 * True when each record carries its own random IV block ahead of the data, so no IVs are taken
	 * from the key block.
	 */
	public final boolean splitHeader;
	/**
	 * When set, decrypt accepts padding up to tailBuffer's length, otherwise at most one block; it
	 * is set for every suite that is not a stream suite.
	 */
	public final boolean paddedMode;
	/**
	 * Random bytes requested at construction (256). decrypt uses them as the padding ceiling in
	 * paddedMode, as filler for the dummy padding loop and as input for dummy MAC blocks, and it
	 * flips the first byte on each call.
	 */
	public final byte[] tailBuffer;
	public final ProtoMessage source;

	public PaddingCipher(ProtoMessage source, BlockTransform primary, BlockTransform secondary, Mac firstMac, Mac secondMac, int halfLength) throws IOException {
		ActivityUiRunnable params = ((SessionRecord) source.context).getParameters();
		ActivityResultHandler suite = params.suite;

		// Construction fails outright for SUITE_A suites.
		if (ActivityResultHandler.SUITE_A.matches(suite.getSuiteId())) throw new TlsException((short) 80, null, null);

		this.source = source;
		this.tailBuffer = ((SessionRecord) source.context).random.nextBytes(256);

		var macFirst = params.prefixFirst;
		var explicitIv = ActivityResultHandler.SUITE_B.matches(suite.getSuiteId());
		var acceptLongPadding = !suite.isStreamSuite();
		var fixedPadding = false;

		prefixFirst = macFirst;
		splitHeader = explicitIv;
		paddedMode = acceptLongPadding;
		useFixedPadding = fixedPadding;

		primaryTransform = primary;
		secondaryTransform = secondary;

		// Example: halfLength 16, two 20-byte MACs, 16-byte blocks and no explicit IV give 32 + 40
		// + 32 = 104 bytes.
		var keyLength = halfLength * 2; // crypt keys
		keyLength += firstMac.macLength();
		keyLength += secondMac.macLength();

		if (!explicitIv) { // iv len
			keyLength += primary.getBlockSize();
			keyLength += secondary.getBlockSize();
		}

		var keyBlock = KeyExpander.expandKey(source, keyLength);

		// Both sides expand the same key block, so the server loads the cipher slices in the
		// opposite order to the client. The swap touches only the locals; primaryTransform and
		// secondaryTransform already hold the arguments as passed.
		if (source.isServer()) {
			// Swap primary and secondary keys
			BlockTransform swap = primary;
			primary = secondary;
			secondary = swap;
		}

		{ // Split the key block into MAC keys, cipher keys and IVs
			int offset = 0;

			// Slices are taken in a fixed order: first MAC, second MAC, first cipher key, second
			// cipher key, then the IVs. Reordering these steps changes which bytes each key
			// receives.
			firstMac.writeMac(keyBlock, offset, firstMac.macLength());
			offset += firstMac.macLength();
			secondMac.writeMac(keyBlock, offset, secondMac.macLength());
			offset += secondMac.macLength();

			primary.fillBlock(keyBlock, offset, halfLength);
			offset += halfLength;
			secondary.fillBlock(keyBlock, offset, halfLength);
			offset += halfLength;

			int primaryBlockSize = primary.getBlockSize();
			int secondaryBlockSize = secondary.getBlockSize();

			// With per-record IVs, the transforms are primed with a freshly allocated block
			// instead of key-block bytes, and no key-block bytes are consumed here.
			if (explicitIv) {
				primary.mixBlock(new byte[primaryBlockSize], 0, primaryBlockSize);
				secondary.mixBlock(new byte[secondaryBlockSize], 0, secondaryBlockSize);
			} else {
				primary.mixBlock(keyBlock, offset, primaryBlockSize);
				offset += primaryBlockSize;
				secondary.mixBlock(keyBlock, offset, secondaryBlockSize);
				offset += secondaryBlockSize;
			}

			// Guards that the slices consumed exactly the number of bytes requested from
			// KeyExpander.
			if (offset != keyLength) throw new TlsException((short) 80, null, null);
		}

		// MAC handlers for each direction

		if (source.isServer()) {
			// The server sends with secondMac and receives with firstMac, mirroring the cipher
			// swap above.
			primaryBlockCoder = new ByteArrays(source, secondMac);
			secondaryBlockCoder = new ByteArrays(source, firstMac);
		} else {
			primaryBlockCoder = new ByteArrays(source, firstMac);
			secondaryBlockCoder = new ByteArrays(source, secondMac);
		}
	}

	/**
	 * Adds the IV block when present and 256 bytes for the largest padding, then aligns down to
	 * the block size. The MAC is added after rounding for encrypt-then-MAC and before rounding
	 * otherwise. Example: 100 bytes, 16-byte blocks, 20-byte MAC, explicit IV: 372 becomes 368 +
	 * 20 = 388, or 392 rounded down to 384.
	 */
	@Override
	public final int getEncryptedSize(int plaintextLen) { // plaintext size to ciphertext size
		int blockSize = secondaryTransform.getBlockSize();
		int macSize = secondaryBlockCoder.overhead;
		int exportSize = plaintextLen;
		if (splitHeader) exportSize += blockSize; // added iv
		exportSize += 256; // maximum padding

		int result;
		if (prefixFirst) {
			result = exportSize - exportSize % blockSize + macSize;
		} else {
			result = exportSize + macSize;
			result -= result % blockSize;
		}

		return result;
	}

	/**
	 * Drops the MAC and rounds down to whole blocks, then removes the padding-length byte and the
	 * IV block. Example: 388 received, encrypt-then-MAC, 16-byte blocks, 20-byte MAC, explicit IV:
	 * 368 - 1 - 16 = 351.
	 */
	@Override
	public final int getPlaintextSize(int receiveSize) { // ciphertext size to plaintext size
		int blockSize = primaryTransform.getBlockSize();
		int macSize = primaryBlockCoder.overhead;

		int result;
		if (prefixFirst) {
			result = receiveSize - macSize;
			result -= result % blockSize;
		} else {
			result = receiveSize - receiveSize % blockSize;
			result -= macSize;
		}

		result--; // Pad info


		if (splitHeader) result -= blockSize; // added iv

		return result;
	}

	@Override
	public final void start() throws TlsException {
		throw new TlsException((short) 80, null, null);
	}

	@Override
	public final void finish() throws TlsException {
		throw new TlsException((short) 80, null, null);
	}

	@Override
	public final boolean isStreaming() {
		return false;
	}

	/**
	 * Same shape as getEncryptedSize, but uses the sending pair and reserves addLen bytes of
	 * padding room instead of 256.
	 */
	@Override
	public final int getRecordSize(int sendSize, int sizeLimit) {
		// pre-calculate the size of the result needed
		int blockSize = primaryTransform.getBlockSize();
		int macSize = primaryBlockCoder.overhead;
		int addLen = this.useFixedPadding ? 256 : blockSize;
		int addHead = splitHeader ? blockSize : 0;
		int exportSize = sendSize + addHead + addLen;

		int result;

		if (prefixFirst) {
			result = exportSize - exportSize % blockSize + macSize;
		} else {
			result = exportSize + macSize;
			result -= result % blockSize;
		}

		return result;
	}

	@Override
	public final CipherResult encrypt(long recordId, short recordType, ActivityResultHandler suite, byte[] sendData, int ssz, int pos) throws IOException {
		int blockSize = primaryTransform.getBlockSize();
		int macSize = primaryBlockCoder.overhead;

		int padSize, result;

		// Padding makes the encrypted part a whole number of blocks: only the data under
		// encrypt-then-MAC, data plus MAC otherwise. padSize lands in 1..blockSize. Example: 20
		// data bytes, 20-byte MAC, 16-byte blocks: 40 % 16 = 8, so 8 pad bytes, each set to 7.
		if (prefixFirst) {
			padSize = pos;
		} else {
			padSize = pos + macSize;
		}
		padSize = blockSize - padSize % blockSize;

		if (useFixedPadding) {
			int limitPad = (tailBuffer.length - padSize) / blockSize;

			int randomValue = ItemDeleteBinding.readCount(0, ((SessionRecord) source.context).random.nextBytes(4));

			// random number of extra padding blocks: trailing zero bits of the random value
			int extraBlocks;
			if (randomValue == 0) {
				extraBlocks = 32;
			} else {
				extraBlocks = 0;
				while (((randomValue & 1) == 0)) {
					randomValue >>= 1;
					extraBlocks++;
				}
			}

			int newPad = Math.min(extraBlocks, limitPad) * blockSize;
			padSize += newPad;
		}

		// Record length after the header: data, padding, MAC, and the IV block if any.
		result = pos + padSize;
		result += macSize;
		if (splitHeader) result += blockSize;

		// The first five bytes are left for the record header, which this method neither fills nor
		// encrypts.
		int exportOff = 5;

		byte[] export = new byte[result + exportOff];

		// A fresh random IV block goes in front of the data and is encrypted with it.
		if (splitHeader) {
			byte[] blk = ((SessionRecord) source.context).random.nextBytes(blockSize);
			System.arraycopy(blk, 0, export, exportOff, blockSize);
			exportOff += blockSize;
		}

		System.arraycopy(sendData, ssz, export, exportOff, pos);
		result = exportOff + pos;
		// MAC-then-encrypt: the MAC covers the plaintext and sits between the data and the
		// padding.
		if (!prefixFirst) {
			byte[] mac = primaryBlockCoder.transform(recordId, recordType, sendData, ssz, pos);
			System.arraycopy(mac, 0, export, result, mac.length);
			result += mac.length;
		}
		// Every pad byte, the last included, holds padSize - 1, which is the value decrypt reads
		// back from the final byte.
		for (int i = 0; i < padSize; i++, result++) {
			export[result] = (byte) (padSize - 1);
		}
		// encrypt everything after the 5-byte record header, including the explicit IV
		primaryTransform.transformInPlace(5, result - 5, 5, export, export);

		// Encrypt-then-MAC: the MAC covers all the ciphertext, IV included, and is appended
		// unencrypted.
		if (prefixFirst) {
			byte[] mac = primaryBlockCoder.transform(recordId, recordType, export, 5, result - 5);
			System.arraycopy(mac, 0, export, result, mac.length);
			result += mac.length;
		}
		// Guards that the bytes written match the size computed above.
		if (result != export.length) {
			throw new TlsException((short) 80, null, null);
		}
		return new CipherResult(0, result, recordType, export);
	}

	@Override
	public final CipherResult decrypt(long recordId, short recordType, ActivityResultHandler suite, byte[] recvData, int off, int len) throws IOException {
		int blockSize = secondaryTransform.getBlockSize();
		int macLen = secondaryBlockCoder.overhead;

		// Get minimum record size needed
		int resultLen;
		// Smallest acceptable record. For encrypt-then-MAC it is one block plus the MAC. Otherwise
		// it is room for the MAC and one padding byte, but at least one block. Either way the IV
		// block is added if present.
		if (prefixFirst) {
			resultLen = blockSize + macLen;
		} else {
			resultLen = Math.max(blockSize, macLen + 1);
		}

		if (splitHeader) resultLen += blockSize;

		if (len < resultLen) throw new TlsException((short) 50, null, null);

		resultLen = len;

		// Under encrypt-then-MAC only the part before the trailing MAC is ciphertext, and only
		// that part must be block aligned.
		if (prefixFirst) resultLen -= macLen;

		if (resultLen % blockSize != 0) throw new TlsException((short) 21, null, null);

		// verify the MAC over the ciphertext
		if (prefixFirst) {
			// The MAC is checked before anything is decrypted, so a bad record is rejected before
			// its padding is looked at.
			byte[] expectedMac = secondaryBlockCoder.transform(recordId, recordType, recvData, off, len - macLen);
			boolean macValid = TlsEncoding.constantTimeEquals(macLen, off + len - macLen, expectedMac, recvData);
			if (!macValid) throw new TlsException((short) 20, null, null);
		}

		// decrypt
		secondaryTransform.transformInPlace(off, resultLen, off, recvData, recvData);

		if (splitHeader) {
			// remove iv
			off += blockSize;
			resultLen -= blockSize;
		}

		// Under MAC-then-encrypt, the last macLen bytes before the padding are the MAC, so padding
		// may not reach into them. padSize here is that reserved room, not a padding length.
		int padSize = prefixFirst ? 0 : macLen;
		int end = off + resultLen;

		// The last decrypted byte is the padding length minus one; for example, 0x07 means 8 pad
		// bytes.
		byte padByte = recvData[end - 1];
		int padLength = (padByte & 0xFF) + 1;

		// check that every padding byte equals the last one
		int checkedPad;
		byte decodedPad = 0;
		// The longest padding accepted is tailBuffer's length in paddedMode, else one block, and
		// never more than the bytes left after the MAC. A longer claim sets padLength and
		// checkedPad to 0 instead of throwing.
		int mx = Math.min(this.paddedMode ? tailBuffer.length : blockSize, resultLen - padSize);
		if (padLength <= mx) {
			for (int i = end - padLength; i < end; i++) {
				decodedPad = (byte) (recvData[i] ^ padByte | decodedPad);
			}
			// checkedPad is 0 only on failure, since a valid padLength is at least 1.
			checkedPad = decodedPad != 0 ? 0 : padLength;
		} else {
			padLength = 0;
			checkedPad = 0;
		}

		// fill buffer to ensure it has 256 bytes anyways
		for (int i = padLength; i < tailBuffer.length; i++) {
			decodedPad = (byte) (tailBuffer[i] ^ padByte | decodedPad);
		}

		// keep the dummy work from being optimized away
		tailBuffer[0] ^= decodedPad;

		// The failure is recorded but not acted on yet, so bad padding still passes through the
		// MAC step.
		boolean failed = checkedPad == 0;

		// On failed padding nothing is stripped, so the MAC is still computed over a full-length
		// guess rather than skipped.
		int dataLen = resultLen - checkedPad;

		if (!prefixFirst) {
			dataLen -= macLen;

			ByteArrays coder = secondaryBlockCoder;
			int fullLen = resultLen - macLen;
			byte[] result = coder.transform(recordId, recordType, recvData, off, dataLen);

			// hash extra dummy blocks so the MAC time does not depend on the padding length
			int headerLen = ((ProtoMessage) coder.context).getSuite().isStreamSuite() ? 11 : 13;
			int lengthPadding = coder.lengthPadding;
			int blockLength = coder.blockLength;
			// extraBlocks is how many more MAC blocks the longest possible input would need than
			// the actual one. Example: blockLength 64, headerLen 13, lengthPadding 9, fullLen 100,
			// dataLen 40: 122/64 = 1, minus 62/64 = 0, gives one dummy block.
			int extraBlocks = (fullLen + headerLen + lengthPadding) / blockLength - (headerLen + dataLen + lengthPadding) / blockLength;
			while (--extraBlocks >= 0) {
				((Mac) coder.mac).update(tailBuffer, 0, blockLength);
			}
			((Mac) coder.mac).update(tailBuffer, 0, 1);
			((Mac) coder.mac).reset();

			// The padding and MAC results are combined so that both failures end in the same
			// single throw.
			failed |= !TlsEncoding.constantTimeEquals(macLen, off + dataLen, result, recvData);
		}

		if (failed) {
			throw new TlsException((short) 20, null, null);
		}

		// The plaintext stays in recvData, starting after any IV block.
		return new CipherResult(off, dataLen, recordType, recvData);
	}

}
