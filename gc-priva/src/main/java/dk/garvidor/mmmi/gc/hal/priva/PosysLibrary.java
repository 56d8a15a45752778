/*
 * Declares a JNA binding to functions exported by a native Windows DLL, where each interface
 * method maps by name to the native function with the same signature. Pointer handles are passed
 * straight through. IntByReference and ShortByReference arguments are out-parameters that the
 * native side writes. Byte arrays are buffers sized by the caller, which JNA copies back after
 * each call.
 */
package dk.garvidor.mmmi.gc.hal.priva;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

public interface PosysLibrary extends Library {

    /**
     * The one and only instance of the POSYS API
     */
    PosysLibrary INSTANCE = Native.loadLibrary("posysx32.dll",
            PosysLibrary.class);

    int ps_get_alloc_size(int count, IntByReference size);

    /**
     * JNA passes the params array as a native array of string pointers with a trailing null entry,
     * and count is passed separately, exactly as given.
     */
    int ps_open(String name, Pointer phdl, String[] params, int count, IntByReference status);

    int ps_close();

    int ps_read_values(Pointer phdl, String[] values, IntByReference status);

    int ps_istoggle(Pointer phdl, int pno, IntByReference res);

    int ps_isattrib(Pointer phdl, int pno, IntByReference res);

    int ps_iscategory(Pointer phdl, int pno, IntByReference res);

    int ps_get_description(Pointer phdl, int pno, byte[] wsp, byte[] res);

    int ps_get_unit_string(Pointer phdl, int pno, byte[] res);

    int ps_get_limits(Pointer phdl, int pno, byte[] res1, byte[] res2);

    /**
     * ps_get_toggle_list only receives a raw Pointer, so the memory behind p_tog comes from the
     * caller, which can size it from the counts written here.
     */
    int ps_get_toggle_size(Pointer phdl, int pno, IntByReference ntog, IntByReference nchar);

    int ps_get_toggle_list(Pointer phdl, int pno, Pointer p_tog);

    int ps_get_attrib_toggle_size(Pointer phdl, int pno, IntByReference ntog, IntByReference nchar);

    int ps_get_attrib_toggle_list(Pointer phdl, int pno, Pointer attrib_toggle_list);

    int ps_get_toggle(Pointer phdl, int pno, byte[] gseq, byte[] res);

    int ps_attrib_split(Pointer phdl, int pino, String attrib, byte[] toggle_name, byte[] toggle_value);

    int ps_attrib_merge(byte[] toggle_name, byte[] toggle_value, byte[] attrib);

    int ps_get_version_key(String name, byte[] vkey);

    int ps_get_write_permission(String person, ShortByReference token);

    int ps_release_write_permission(String token, ShortByReference random);

    /**
     * token is passed by value as a short, the same width that ps_get_write_permission writes
     * through its ShortByReference.
     */
    int psw_write_values(Pointer gis_handle, String[] values, IntByReference status, short token);

    int ps_isreadonly(Pointer phdl, int pno, IntByReference res);

    int ps_is_write_permission_required(String message);

    int psx_read_raw_values(Pointer phdl, int[] buffer, IntByReference status);

    int psx_get_conv_info(Pointer phdl, int pino, byte[] convert_type, byte[] strg);

    int psx_get_input_formula(Pointer phdl, int pno, byte[] formula);

    int psx_isnumeric(Pointer phdl, int pno, IntByReference res);

    int psx_get_pres_info(String person, short code, byte[] permission, byte[] histmod, byte[] mode, byte[] rejectmes);

    int psx_get_pres_hdl(Pointer phdl, int pno, ShortByReference presentation);

    int psx_format(int action, String value, String str, byte[] wsp);

    int psx_scan(String param, String limits, String integer, byte[] number);
}
