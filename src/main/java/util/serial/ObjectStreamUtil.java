package util.serial;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Läser och skriver serialiserade objekt till filer
 */
public class ObjectStreamUtil
{
    /**
     * Läs ett objekt från en fil
     *
     * @param filename Filen att läsa från
     * @return Objektet som lästes
     * @throws IOException Om filen inte kan läsas
     * @throws ClassNotFoundException Om objektets klass inte finns
     */
    public static Object readObject(String filename) throws IOException, ClassNotFoundException
    {
        try(FileInputStream file = new FileInputStream(filename);
            ObjectInputStream in = new ObjectInputStream(file))
        {
            return in.readObject();
        }
    }

    /**
     * Skriv ett objekt till en fil, det som fanns där tidigare ersätts
     *
     * @param filename Filen att skriva till
     * @param object Objektet att skriva
     * @throws IOException Om filen inte kan skrivas
     */
    public static void writeObject(String filename, Object object) throws IOException
    {
        try(FileOutputStream file = new FileOutputStream(filename);
            ObjectOutputStream out = new ObjectOutputStream(file))
        {
            out.writeObject(object);
        }
    }
}
