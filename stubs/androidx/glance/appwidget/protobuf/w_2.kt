// Stands for Glance's shaded protobuf InvalidProtocolBufferException under its renamed name
// androidx.glance.appwidget.protobuf.w_2: the real class.
package androidx.glance.appwidget.protobuf

typealias w_2 = InvalidProtocolBufferException
