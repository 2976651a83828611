// Stand-in for an obfuscated Google UMP consent SDK internal (the consent information), named as a type only.
package s3;

public class L_2 {
}
